package app.ads.actions

import android.view.View
import app.data.SharedVpnState
import app.ui.ScrollTouchListener
import app.update.Analytics
import com.example.vpn.MainActivity

class GuideShowAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("guide")

        MainActivity.bindingOf(activity).lottieConnect.visibility = View.INVISIBLE
        MainActivity.bindingOf(activity).lottieGuide.visibility = View.VISIBLE
        // The close button is visible only when isShowoff() returns 1.
        MainActivity.bindingOf(activity).lottieClose.visibility =
            if (SharedVpnState.serverResponse.isShowoff() == 1) View.VISIBLE else View.INVISIBLE

        MainActivity.bindingOf(activity).lottieGuide.playAnimation()

        val callback = GuideClickCallback(activity)

        // These clicks stay disabled until GuideClickCallback restores them.
        MainActivity.bindingOf(activity).serverInfo.isClickable = false
        MainActivity.bindingOf(activity).imageView.isClickable = false

        MainActivity.bindingOf(activity).scrollview.interceptEnabled = true
        MainActivity.bindingOf(activity).scrollview.setOnTouchListener(
            ScrollTouchListener(MainActivity.bindingOf(activity).scrollview)
        )
        // The callback is negated, so it receives the inverse of the value passed for lottieClose.
        MainActivity.bindingOf(activity).scrollview.listViewInterceptChange = mapOf(
            Pair(MainActivity.bindingOf(activity).lottieClose, NegatedBooleanCallback(callback))
        )
    }
}
