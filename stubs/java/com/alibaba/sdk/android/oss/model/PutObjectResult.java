// Replacement for Aliyun OSS PutObjectResult (not the real library): the stored object's ETag (MD5 of its bytes).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String eTag;

    public PutObjectResult(int statusCode, String eTag) {
        this.statusCode = statusCode;
        this.eTag = eTag;
    }

    public int getStatusCode() { return statusCode; }

    public String getETag() { return eTag; }

    @Override
    public String toString() {
        return "PutObjectResult{statusCode=" + statusCode + ", eTag=" + eTag + "}";
    }
}
