// Replacement for Aliyun OSSClient (not the real library): "uploads" by writing the object's bytes under its key
// into the folder named by the system property himet.files.dir (default: the app's cache dir); no network.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public class OSSClient implements OSS {
    private final Context context;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        // The endpoint, credentialProvider and conf are ignored, so timeouts, retries and
        // credentials have no effect here; the SDK's client uses them to reach the service.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public File getRootDir() {
        String dir = System.getProperty("himet.files.dir");
        return dir != null ? new File(dir) : context.getCacheDir();
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        String key = request.getObjectKey();
        if (key == null || key.isEmpty() || key.startsWith("/") || key.contains("..")) {
            throw new ServiceException(400, "InvalidObjectName: " + key);
        }
        // The bucket name is not part of the path, so the same key in two buckets writes the same
        // file.
        File target = new File(getRootDir(), key);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new ClientException("cannot create " + parent);
        }
        try (InputStream in = request.getUploadData() != null
                ? new java.io.ByteArrayInputStream(request.getUploadData())
                : new FileInputStream(request.getUploadFilePath());
             OutputStream out = new FileOutputStream(target)) {
            long total = request.getUploadData() != null ? request.getUploadData().length
                    : new File(request.getUploadFilePath()).length();
            long done = 0;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                md5.update(buf, 0, n);
                done += n;
                if (request.getProgressCallback() != null) request.getProgressCallback().onProgress(request, done, total);
            }
            StringBuilder etag = new StringBuilder();
            for (byte b : md5.digest()) etag.append(String.format("%02X", b));
            return new PutObjectResult(200, etag.toString());
        } catch (IOException | java.security.NoSuchAlgorithmException | RuntimeException e) {
            target.delete();
            throw new ClientException("put " + key + " failed: " + e.getMessage(), e);
        }
    }
}
