// Replacement for Aliyun OSS OSSCredentialProvider (not the real library): where the client's credentials come from.
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Empty here, unlike the SDK's interface, which declares getFederationToken().
 */
public interface OSSCredentialProvider {
}
