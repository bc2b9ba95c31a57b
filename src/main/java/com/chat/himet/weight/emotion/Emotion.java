/*
 * Serializable value that pairs an emotion's bracketed text code with the drawable resource id
 * used to draw it.
 */
package com.chat.himet.weight.emotion;

import java.io.Serializable;

public class Emotion implements Serializable {
    /**
     * 表情对应的文字
     */
    public String  text;
    /**
     * 表情文字对应的图片资源
     */
    public int drawableRes;


    public Emotion(String text, int drawableRes) {
        this.text = text;
        this.drawableRes = drawableRes;
    }
}
