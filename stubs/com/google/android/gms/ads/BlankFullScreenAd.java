// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): what its full-screen ads
// (AppOpenAd, InterstitialAd, RewardedAd) share. Not an SDK class.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A blank full-screen ad. Loads are delivered on the main thread as the SDK does. A blank ad has nothing to
 * watch, so showing it reports the impression, the paid event for it (a blank ad earns nothing: a zero estimate)
 * and the dismissal at once, and the app's "continue" callbacks run.
 */
public abstract class BlankFullScreenAd {
    /** The SDK's AdValue.PrecisionType.ESTIMATED. */
    private static final int PRECISION_ESTIMATED = 1;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected BlankFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static void deliver(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(onLoaded);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Each call reports the events again; the SDK shows a full-screen ad only once and calls
     * onAdFailedToShowFullScreenContent when show is called a second time.
     */
    protected void showBlank() {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdImpression();
        }
        OnPaidEventListener paidListener = onPaidEventListener;
        if (paidListener != null) {
            paidListener.onPaidEvent(new AdValue(PRECISION_ESTIMATED, "USD", 0));
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
