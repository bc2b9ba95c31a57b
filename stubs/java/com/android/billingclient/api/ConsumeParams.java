package com.android.billingclient.api;

/** Stand-in for Play Billing's ConsumeParams (not the real library). */
public class ConsumeParams {
    final String purchaseToken;

    ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            // A null token is accepted here and later gets ITEM_NOT_OWNED; Play Billing's build
            // throws when no token is set.
            return new ConsumeParams(purchaseToken);
        }
    }
}
