// Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the client as Pay uses it. It answers as a store with an unpaid user: no purchases, and product details from the
// catalog the store console would hold (billing-catalog.properties beside this class on the class path, product id ->
// formatted price of its subscription). Listeners are called on the main thread, as the real client does.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ERROR = 6;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    static final String CATALOG = "billing-catalog.properties";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient() {
    }

    /**
     * The context is ignored here, while the real client uses it to bind to the Play Store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            // No purchase flow is ever started here, so the purchases listener is never called.
            return new BillingClient();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // This stub always succeeds on the next main-looper turn and never calls
        // onBillingServiceDisconnected. The real client can fail to connect or lose the service
        // later.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    /** Details of the requested subscriptions that the catalog holds; other products are left out, as the store does. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        BillingResult result;
        List<ProductDetails> found = new ArrayList<>();
        try {
            // Answers come from a properties file on the class path rather than the store, and
            // only for subscription products. The real client also returns in-app products.
            Properties catalog = loadCatalog();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                String price = catalog.getProperty(product.getProductId());
                if (price != null && ProductType.SUBS.equals(product.getProductType())) {
                    found.add(new ProductDetails(product.getProductId(), price.trim()));
                }
            }
            result = result(BillingResponseCode.OK);
        } catch (IOException e) {
            result = result(BillingResponseCode.ERROR);
        }
        BillingResult answer = result;
        mainHandler.post(() -> listener.onProductDetailsResponse(answer, found));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Properties loadCatalog() throws IOException {
        Properties catalog = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream(CATALOG)) {
            if (in == null) {
                throw new IOException(CATALOG + " is not on the class path");
            }
            catalog.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return catalog;
    }
}
