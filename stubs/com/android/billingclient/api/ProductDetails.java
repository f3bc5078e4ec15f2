// Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// a product as the store console holds it. Catalog products are subscriptions with one offer of one pricing phase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.offers = Collections.singletonList(new SubscriptionOfferDetails(
                new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)))));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** The offers of a subscription; null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType) ? offers : null;
    }

    public static final class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(PricingPhases pricingPhases) {
            this.pricingPhases = pricingPhases;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
