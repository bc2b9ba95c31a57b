// Replacement for Aliyun OSS OSSProgressCallback (not the real library).
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
