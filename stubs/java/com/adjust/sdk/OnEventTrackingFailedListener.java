package com.adjust.sdk;

/** Stand-in for Adjust SDK's listener of the same name (not the real library). */
public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure result);
}
