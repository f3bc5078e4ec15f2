// Part of the stand-in for Google Mobile Ads SDK (play-services-ads): the blank native ad its AdLoader delivers.
package com.google.android.gms.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Not an SDK class: the stand-in's ad, with placeholder texts in place of an advertiser's assets. */
final class BlankNativeAd extends NativeAd {
    private final String adUnitId;

    BlankNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Ad headline";
    }

    @Override
    public String getBody() {
        return "Ad body text";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    /**
     * The listener is dropped, so no paid event is ever reported for a native ad in this stub,
     * unlike the SDK.
     */
    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public String toString() {
        return "NativeAd(" + adUnitId + ")";
    }
}
