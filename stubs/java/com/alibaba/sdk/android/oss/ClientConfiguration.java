// Replacement for Aliyun OSS ClientConfiguration (com.alibaba.sdk.android.oss; not the real library): the
// client's settings, kept for the local replacement client.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    private int connectionTimeout = 60_000, socketTimeout = 60_000, maxConcurrentRequest = 5, maxErrorRetry = 2;

    public int getConnectionTimeout() { return connectionTimeout; }

    public void setConnectionTimeout(int v) { connectionTimeout = v; }

    public int getSocketTimeout() { return socketTimeout; }

    public void setSocketTimeout(int v) { socketTimeout = v; }

    public int getMaxConcurrentRequest() { return maxConcurrentRequest; }

    public void setMaxConcurrentRequest(int v) { maxConcurrentRequest = v; }

    public int getMaxErrorRetry() { return maxErrorRetry; }

    public void setMaxErrorRetry(int v) { maxErrorRetry = v; }
}
