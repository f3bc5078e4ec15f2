/*
 * Opens the main activity from the start screen and finishes the start activity, which removes it
 * from the back stack.
 */
package app.ads.actions

import android.content.Intent
import com.example.vpn.MainActivity
import com.example.vpn.StartActivity

class OpenMainFromStartAction(private val activity: StartActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
