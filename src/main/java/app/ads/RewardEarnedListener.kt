/*
 * Reward listener passed to each rewarded ad show; its handler does nothing.
 */
package app.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
    }
}
