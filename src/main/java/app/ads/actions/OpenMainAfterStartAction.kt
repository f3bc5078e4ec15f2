/*
 * Leaves the start screen by opening the main activity and then finishing the start activity, so
 * Back does not return to it.
 */
package app.ads.actions

import android.content.Intent
import com.example.vpn.MainActivity
import com.example.vpn.StartActivity

class OpenMainAfterStartAction(private val activity: StartActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
