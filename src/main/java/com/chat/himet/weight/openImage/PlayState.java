/*
 * An immutable pair of a video url and whether it is playing; pages use the url to recognise the
 * messages meant for them.
 */
package com.chat.himet.weight.openImage;

/**
 * What a video page reports (or is told): the url it plays and whether it plays.
 */
public class PlayState {
    public final String url;
    public final boolean playing;

    public PlayState(String url, boolean playing) {
        this.url = url;
        this.playing = playing;
    }
}
