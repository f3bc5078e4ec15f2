// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

/** Why an ad failed. The stand-in's ads never fail, so nothing builds one; it types the failure callbacks. */
public class AdError {
    private String message;

    /**
     * Nothing sets message, so this gives null in this stub; the SDK's AdError returns the message
     * it was built with.
     */
    public String getMessage() {
        return message;
    }
}
