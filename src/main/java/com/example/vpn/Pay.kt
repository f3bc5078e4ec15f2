/*
 * Fetches one subscription's product details from Play Billing. getProductDetails gets a client
 * from connect, which reuses the cached one while it is ready or builds and connects a new one,
 * and then runs query. Each callback-based library step becomes a suspending call that resumes
 * once. The cached client is the only shared state: connect sets it after a successful setup, and
 * a disconnect clears it.
 */
package com.example.vpn

import android.content.Context
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's Play Billing access. sub serves the subscription products.
 */
object Pay {
    val sub = Subscriptions()

    class Subscriptions {
        // Set only after setup reports OK, and reused while isReady.
        private var client: BillingClient? = null

        /**
         * The store's details of subscription [id], or null when the store cannot be reached or does
         * not know the product. A null answer comes after a pause, so callers that retry do not spin.
         */
        suspend fun getProductDetails(id: String, view: View): ProductDetails? {
            // A failed connect skips the query, so both kinds of failure reach the same delay.
            val details = connect(view.context)?.let { query(it, id) }
            if (details == null) delay(RETRY_DELAY_MS)
            return details
        }

        private suspend fun connect(context: Context): BillingClient? {
            client?.takeIf { it.isReady }?.let { return it }
            // Built from the application context because the cached client can outlive the view's
            // activity. The purchases listener ignores updates.
            val billingClient = BillingClient.newBuilder(context.applicationContext)
                .setListener { _, _ -> }
                .enablePendingPurchases()
                .build()
            // Suspends until setup finishes or the service disconnects. The isActive checks stop a
            // second callback from resuming the continuation again.
            val connected = suspendCancellableCoroutine { cont ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                    }

                    override fun onBillingServiceDisconnected() {
                        client = null
                        if (cont.isActive) cont.resume(false)
                    }
                })
            }
            // A client whose setup failed is not cached.
            return if (connected) billingClient.also { client = it } else null
        }

        private suspend fun query(billingClient: BillingClient, id: String): ProductDetails? {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            return suspendCancellableCoroutine { cont ->
                billingClient.queryProductDetailsAsync(params) { result, list ->
                    val details = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Matched by id rather than taking the first entry, and no match gives
                        // null.
                        list.firstOrNull { it.productId == id }
                    } else null
                    if (cont.isActive) cont.resume(details)
                }
            }
        }
    }

    private const val RETRY_DELAY_MS = 1000L
}
