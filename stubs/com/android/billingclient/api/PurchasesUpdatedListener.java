// Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the listener a client is built with, told of purchases made through it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
