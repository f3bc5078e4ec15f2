// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): com.google.android.gms.ads.appopen.AppOpenAd.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;

/**
 * A full-screen ad. Every load succeeds with a blank ad (see BlankFullScreenAd).
 */
public class AppOpenAd extends BlankFullScreenAd {
    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /** Deprecated in the SDK (since 21.5.0) with the orientation argument of load. */
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        AppOpenAd ad = new AppOpenAd(adUnitId);
        deliver(() -> loadCallback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        showBlank();
    }
}
