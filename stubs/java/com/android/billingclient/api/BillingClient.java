package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Play Billing's BillingClient (not the real library: no Play store). It answers
 * unpaid: see BillingStandIn for the catalogue and for the purchases a test queues. Every answer
 * is posted to the main Looper.
 */
public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here; Play Billing binds to the Play Store through it.
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Does nothing here, and build does not require it, unlike Play Billing, whose build
            // throws when pending purchases were not enabled.
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Always OK at once, and onBillingServiceDisconnected is never called; Play Billing
        // connects to the Play Store and can fail or disconnect.
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product p : params.productList) {
                String price = BillingStandIn.priceOf(p.productId);
                if (price != null) found.add(new ProductDetails(p.productId, price, BillingStandIn.currencyOf(price)));
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        main.post(() -> l.onProductDetailsResponse(result(code), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        // Always an empty list, even for purchases not yet consumed; Play Billing returns the
        // purchases the user still owns.
        main.post(() -> l.onQueryPurchasesResponse(result(code), new ArrayList<>()));
    }

    /** Ends in USER_CANCELED unless BillingStandIn.queuePurchase queued the product, which then arrives PURCHASED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        if (params.productDetailsParamsList.isEmpty()) return result(BillingResponseCode.DEVELOPER_ERROR);
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        if (!BillingStandIn.takeQueued(productId)) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            return result(BillingResponseCode.OK);
        }
        String token = UUID.randomUUID().toString();
        BillingStandIn.handOut(token);
        long now = System.currentTimeMillis();
        Purchase purchase = new Purchase(productId, token, "GPA.STANDIN-" + now, activity.getPackageName(), now, params.obfuscatedAccountId);
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK);
    }

    /** Succeeds once for a token this stand-in handed out; any other token is ITEM_NOT_OWNED. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : BillingStandIn.consume(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> l.onConsumeResponse(result(code), params.purchaseToken));
    }
}
