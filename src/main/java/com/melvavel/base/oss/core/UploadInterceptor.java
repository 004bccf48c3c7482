package com.melvavel.base.oss.core;

/**
 * A step run before an upload. It may change the model and must call proceed on the chain to go
 * on (the last step, the upload itself, does not).
 */
public interface UploadInterceptor {

    void intercept(UploadChain chain) throws Exception;

    interface UploadChain {
        UploadModel getModel();

        void proceed(UploadModel model) throws Exception;
    }
}
