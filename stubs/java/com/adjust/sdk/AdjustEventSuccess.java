package com.adjust.sdk;

/** Stand-in for Adjust SDK's AdjustEventSuccess (not the real library). */
public class AdjustEventSuccess {
    public String eventToken;
    public String callbackId;
    public String timestamp;

    @Override
    public String toString() {
        return "Event Success token:" + eventToken + " callbackId:" + callbackId + " time:" + timestamp;
    }
}
