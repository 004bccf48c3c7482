package com.melvavel.base.oss.interceptor;

import com.melvavel.base.oss.core.UploadInterceptor;
import com.melvavel.base.oss.core.UploadModel;
import com.melvavel.jimsdk.utils.XORCipherUtil;

/**
 * Encrypts the file before it is uploaded, so stored objects are XOR-encrypted; downloads are
 * decrypted by XORCipherUtil (images in the Glide fetcher, files and videos after download). The
 * encrypted copy is handed on under the model's "path" parameter, the original stays untouched.
 */
public class FileEncryptInterceptor implements UploadInterceptor {

    @Override
    public void intercept(UploadChain chain) throws Exception {
        UploadModel model = chain.getModel();
        String encryptedPath = XORCipherUtil.encryptFile(model.getFilePath());
        model.getParams().put("path", encryptedPath);
        chain.proceed(model);
    }
}
