/*
 * Looks up the exchange registered under the chained model's tag and calls onCancel on its
 * uploader, which in AliUploader and HuaweiUploader checks the model's fields and starts the
 * upload.
 */
package com.melvavel.base.oss.core.internal;

import com.melvavel.base.oss.core.RealBaseUploader;
import com.melvavel.base.oss.core.UploadClient;
import com.melvavel.base.oss.core.UploadInterceptor;

public class Upload2SeverInterceptor implements UploadInterceptor{
    public UploadClient client;

    public Upload2SeverInterceptor(UploadClient client) {
        this.client = client;
    }

    @Override
    public void intercept(UploadChain uploadChain) {
        String key = uploadChain.getModel().getTag();
        Exchange exchange = client.getExchangeFinder().findExchange(key);
        if(exchange != null){
            RealBaseUploader baseUploader = exchange.getUploader();
            // With no exchange or uploader for the tag nothing happens, and the chain is never
            // advanced here.
            if(baseUploader != null)baseUploader.onCancel();
        }
    }
}
