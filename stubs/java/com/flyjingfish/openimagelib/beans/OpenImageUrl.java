// Replacement for OpenImage's OpenImageUrl (com.flyjingfish.openimagelib; not the real library), in the
// app's modified form that also carries the sound switch.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

public interface OpenImageUrl {
    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();

    String getSoundSwitch();
}
