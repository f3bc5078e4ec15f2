// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by Maven Central): com.google.android.gms.ads.initialization.InitializationStatus.
package com.google.android.gms.ads.initialization;

/** The adapters' states after initialisation; the stand-in has no adapters. */
public interface InitializationStatus {
}
