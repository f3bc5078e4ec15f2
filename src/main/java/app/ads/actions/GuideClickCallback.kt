package app.ads.actions

import android.view.View
import app.update.Analytics
import com.example.vpn.MainActivity

class GuideClickCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    /**
     * Undoes what GuideShowAction set up, whatever the value. Only true counts as a guide click.
     */
    override fun invoke(clicked: Boolean) {
        MainActivity.bindingOf(activity).scrollview.interceptEnabled = false
        MainActivity.bindingOf(activity).serverInfo.isClickable = true
        MainActivity.bindingOf(activity).imageView.isClickable = true

        MainActivity.bindingOf(activity).lottieConnect.visibility = View.VISIBLE
        MainActivity.bindingOf(activity).lottieGuide.visibility = View.GONE
        MainActivity.bindingOf(activity).lottieClose.visibility = View.GONE

        if (clicked) {
            Analytics.logEvent("guide_click")

            MainActivity.onGuideClick(activity)
        }
    }
}
