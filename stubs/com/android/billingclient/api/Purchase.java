// Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// a purchase record. The stand-in's user has none, so it only appears as the element type of purchase lists.
package com.android.billingclient.api;

/**
 * This holds nothing, while the real purchase wraps its JSON and signature.
 */
public class Purchase {
    private Purchase() {
    }
}
