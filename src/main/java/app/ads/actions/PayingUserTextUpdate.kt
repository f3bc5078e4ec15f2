/*
 * Sets the main screen text: true shows "Video Servers" and false shows "VIP Servers".
 */
package app.ads.actions

import com.example.vpn.MainActivity

class PayingUserTextUpdate(private val activity: MainActivity, private val isVideoServers: Boolean) {
    operator fun invoke() {
        activity.mBinding.textView.text = if (isVideoServers) "Video Servers" else "VIP Servers"
    }
}
