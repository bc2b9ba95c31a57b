package com.adjust.sdk;

/** Stand-in for Adjust SDK's AdjustEventFailure (not the real library; the stand-in never fails). */
public class AdjustEventFailure {
    public String eventToken;
    public String message;
}
