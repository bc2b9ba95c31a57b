package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams (not the real library). */
public class QueryProductDetailsParams {
    final List<Product> productList;

    QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Product> productList = new ArrayList<>();

        public Builder setProductList(List<Product> products) {
            productList.clear();
            productList.addAll(products);
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(new ArrayList<>(productList));
        }
    }

    public static class Product {
        final String productId, productType;

        Product(String productId, String productType) {
            this.productId = productId;
            // productType is kept but never read, since BillingClient looks up only productId, so
            // any type gets a one-time offer when the catalogue has the id.
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String productId, productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
