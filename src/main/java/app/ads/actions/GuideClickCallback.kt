/*
 * Removes the guide overlay that GuideShowAction sets up. It stops scroll interception, makes
 * server info and the image clickable again, shows the connect animation and hides the guide and
 * close views. Only a true argument logs guide_click and calls onGuideClick.
 */
package app.ads.actions

import android.view.View
import app.update.Analytics
import com.example.vpn.MainActivity

class GuideClickCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        activity.mBinding.scrollview.interceptEnabled = false
        activity.mBinding.serverInfo.isClickable = true
        activity.mBinding.imageView.isClickable = true

        activity.mBinding.lottieConnect.visibility = View.VISIBLE
        activity.mBinding.lottieGuide.visibility = View.GONE
        activity.mBinding.lottieClose.visibility = View.GONE

        if (clicked) {
            Analytics.logEvent("guide_click")

            MainActivity.onGuideClick(activity)
        }
    }
}
