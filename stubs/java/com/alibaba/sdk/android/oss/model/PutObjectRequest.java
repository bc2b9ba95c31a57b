// Replacement for Aliyun OSS PutObjectRequest (not the real library): an object to store, from a file or bytes.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class PutObjectRequest {
    private final String bucketName, objectKey, uploadFilePath;
    private final byte[] uploadData;
    private OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this(bucketName, objectKey, uploadFilePath, null);
    }

    public PutObjectRequest(String bucketName, String objectKey, byte[] uploadData) {
        this(bucketName, objectKey, null, uploadData);
    }

    private PutObjectRequest(String bucketName, String objectKey, String uploadFilePath, byte[] uploadData) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
        this.uploadData = uploadData;
    }

    public String getBucketName() { return bucketName; }

    public String getObjectKey() { return objectKey; }

    public String getUploadFilePath() { return uploadFilePath; }

    public byte[] getUploadData() { return uploadData; }

    public OSSProgressCallback<PutObjectRequest> getProgressCallback() { return progressCallback; }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
