/*
 * Sets a page title on both the activity and a title bar view.
 */
package header

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.atn.privacy.proxy.R

/**
 * Puts a page title into a title bar: the bar itself when it is a TextView, else its "title" view.
 */
object TitleBar {
    @JvmStatic
    fun setup(activity: Activity, title: String, view: View) {
        activity.title = title
        // A TextView bar takes the title itself; otherwise its title child does. If neither is
        // found, nothing is set.
        val titleView = view as? TextView ?: view.findViewById(R.id.title)
        titleView?.text = title
    }
}
