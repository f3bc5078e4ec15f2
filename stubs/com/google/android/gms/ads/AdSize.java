// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): com.google.android.gms.ads.AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    /** Mobile Marketing Association banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
