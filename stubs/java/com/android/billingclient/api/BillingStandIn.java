package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the Play Billing stand-in (not the real library): what the store offers and what a test
 * buys. Empty by default: no products, no purchase; nothing queues a purchase except a test.
 */
public final class BillingStandIn {
    private static final Map<String, String> CATALOGUE = new LinkedHashMap<>();
    private static final List<String> QUEUED = new ArrayList<>();
    private static final Set<String> UNCONSUMED = new HashSet<>();

    /** productId (e.g. "com.chat.himet.coin_100") to its formatted price (e.g. "$0.99"). */
    public static synchronized void setCatalogue(Map<String, String> productIdToFormattedPrice) {
        CATALOGUE.clear();
        CATALOGUE.putAll(productIdToFormattedPrice);
    }

    /** The next billing flow for this product ends PURCHASED instead of USER_CANCELED. */
    public static synchronized void queuePurchase(String productId) {
        QUEUED.add(productId);
    }

    public static synchronized void reset() {
        CATALOGUE.clear();
        QUEUED.clear();
        UNCONSUMED.clear();
    }

    static synchronized String priceOf(String productId) {
        return CATALOGUE.get(productId);
    }

    /** The ISO code of the currency whose (longest matching) symbol starts the price; USD if none. */
    static String currencyOf(String formattedPrice) {
        String code = "USD", symbol = "";
        for (Currency c : Currency.getAvailableCurrencies()) {
            String s = c.getSymbol(Locale.US);
            if (s.length() > symbol.length() && formattedPrice.startsWith(s)) {
                code = c.getCurrencyCode();
                symbol = s;
            }
        }
        return code;
    }

    static synchronized boolean takeQueued(String productId) {
        return QUEUED.remove(productId);
    }

    static synchronized void handOut(String token) {
        UNCONSUMED.add(token);
    }

    static synchronized boolean consume(String token) {
        return UNCONSUMED.remove(token);
    }
}
