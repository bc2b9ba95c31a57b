// Replacement for OpenImage's MediaType (not the real library).
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    NONE, IMAGE, VIDEO
}
