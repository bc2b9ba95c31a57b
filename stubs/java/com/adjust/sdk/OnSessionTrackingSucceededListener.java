package com.adjust.sdk;

/** Stand-in for Adjust SDK's listener of the same name (not the real library). */
public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess result);
}
