// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): com.google.android.gms.ads.LoadAdError.
package com.google.android.gms.ads;

/** The error a failed load reports. The stand-in's loads always succeed, so it only types the callbacks. */
public final class LoadAdError extends AdError {
}
