/*
 * A single listener class serving several clicks, with the action chosen per instance by index.
 */
package ui

import android.app.Activity
import android.view.View

/**
 * Click listeners of the speed screens, told apart by index: 6 is SpeedActivity's back arrow and
 * 7 SpeedReportActivity's; both close their screen.
 */
class ClickHandler(private val activity: Activity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Any other index does nothing.
            6, 7 -> activity.finish()
        }
    }
}
