// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): com.google.android.gms.ads.rewarded.RewardedAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A full-screen ad. Every load succeeds with a blank ad (see BlankFullScreenAd).
 */
public class RewardedAd extends BlankFullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = new RewardedAd(adUnitId);
        deliver(() -> loadCallback.onAdLoaded(ad));
    }

    /**
     * The reward listener is never called in this stub; the SDK calls it when the user earns the
     * reward.
     */
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        showBlank();
    }
}
