/*
 * Used as an activity-result callback: it calls onResultOk on the main activity only when the
 * result code is RESULT_OK, and ignores cancelled or other results.
 */
package app.ads.actions

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.example.vpn.MainActivity

class MainActivityResultHandler(private val activity: MainActivity) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.onResultOk()
        }
    }
}
