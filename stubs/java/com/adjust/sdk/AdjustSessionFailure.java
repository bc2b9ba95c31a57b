package com.adjust.sdk;

/** Stand-in for Adjust SDK's AdjustSessionFailure (not the real library; the stand-in never fails). */
public class AdjustSessionFailure {
    public String message;
}
