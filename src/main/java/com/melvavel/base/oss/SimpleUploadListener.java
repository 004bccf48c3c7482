/*
 * No-op UploadListener whose four overridden upload callbacks do nothing, so a subclass overrides
 * only the events it needs.
 */
package com.melvavel.base.oss;

import com.melvavel.base.oss.core.UploadResult;

public class SimpleUploadListener implements UploadListener {

    @Override
    public void onFinish(String tag) {

    }

    @Override
    public void onProgress(String tag, long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(String tag, UploadResult result) {

    }

    @Override
    public void onFail(String tag, Exception e) {

    }
}
