// Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the callback of queryPurchasesAsync.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
