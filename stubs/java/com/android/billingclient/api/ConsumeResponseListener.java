package com.android.billingclient.api;

/** Stand-in for Play Billing's ConsumeResponseListener (not the real library). */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
