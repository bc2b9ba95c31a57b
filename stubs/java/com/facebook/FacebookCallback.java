package com.facebook;

/** Stand-in for the Facebook SDK's FacebookCallback (not the real library). */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
