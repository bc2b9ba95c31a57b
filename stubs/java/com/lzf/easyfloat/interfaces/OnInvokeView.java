package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Stand-in for EasyFloat's OnInvokeView (not the real library): called with the inflated float view. */
public interface OnInvokeView {
    void invoke(View view);
}
