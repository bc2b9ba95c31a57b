package com.adjust.sdk;

/** Stand-in for Adjust SDK's LogLevel (not the real library). */
public enum LogLevel {
    /**
     * Two levels only; the real enum also has DEBUG, WARN, ERROR, ASSERT and SUPPRESS.
     */
    VERBOSE, INFO
}
