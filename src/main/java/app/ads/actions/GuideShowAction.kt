/*
 * Shows the guide overlay on the main screen. It logs the event, swaps the connect animation for
 * the guide animation, and disables clicks on server info and the image. It then turns on scroll
 * interception with a touch listener and registers the close button as an intercept target. That
 * target's callback is wrapped in NegatedBooleanCallback, so GuideClickCallback receives the
 * inverted flag.
 */
package app.ads.actions

import android.view.View
import app.data.SharedVpnState
import app.ui.ScrollTouchListener
import app.update.Analytics
import com.example.vpn.MainActivity

class GuideShowAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("guide")

        activity.mBinding.lottieConnect.visibility = View.INVISIBLE
        activity.mBinding.lottieGuide.visibility = View.VISIBLE
        // The close button is visible only when isShowoff is 1.
        activity.mBinding.lottieClose.visibility =
            if (SharedVpnState.serverResponse.isShowoff == 1) View.VISIBLE else View.INVISIBLE

        activity.mBinding.lottieGuide.playAnimation()

        val callback = GuideClickCallback(activity)

        activity.mBinding.serverInfo.isClickable = false
        activity.mBinding.imageView.isClickable = false

        activity.mBinding.scrollview.interceptEnabled = true
        activity.mBinding.scrollview.setOnTouchListener(
            ScrollTouchListener(activity.mBinding.scrollview)
        )
        // Assigning a new list replaces any earlier intercept targets.
        activity.mBinding.scrollview.listViewInterceptChange = mutableListOf(
            Pair(activity.mBinding.lottieClose, NegatedBooleanCallback(callback))
        )
    }
}
