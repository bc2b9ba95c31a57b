package com.adjust.sdk;

/** Stand-in for Adjust SDK's AdjustSessionSuccess (not the real library). */
public class AdjustSessionSuccess {
    public String message;
    public String timestamp;

    @Override
    public String toString() {
        return "Session Success msg:" + message + " time:" + timestamp;
    }
}
