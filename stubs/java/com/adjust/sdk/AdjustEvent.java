package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Adjust SDK's AdjustEvent (not the real library): an event as the stand-in records it. */
public class AdjustEvent {
    public final String eventToken;
    public Double revenue;
    public String currency;
    public String callbackId;
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void addCallbackParameter(String key, String value) {
        // Keeps null or empty keys and values; the real AdjustEvent rejects them.
        callbackParameters.put(key, value);
    }
}
