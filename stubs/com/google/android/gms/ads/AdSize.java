// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): com.google.android.gms.ads.AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    /** Mobile Marketing Association banner, 320x50 dp. The stand-in's blank banner has no size of its own. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
