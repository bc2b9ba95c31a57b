package com.alibaba.android.arouter.utils;

/** Replacement for ARouter's TextUtils (not the real library). */
public class TextUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
