package com.melvavel.base.oss.core.internal;

import com.melvavel.base.oss.core.UploadInterceptor;
import com.melvavel.base.oss.core.UploadModel;

import java.util.List;

/**
 * Each chain is immutable; proceed builds a new chain one step further on instead of advancing its
 * own index.
 */
public class RealUploadInterceptorChain implements UploadInterceptor.UploadChain {


    public final List<UploadInterceptor> interceptors;
    public final int index;
    public final UploadModel model;

    public RealUploadInterceptorChain(List<UploadInterceptor> interceptors, int index, UploadModel model) {
        this.interceptors = interceptors;
        this.index = index;
        this.model = model;
    }

    @Override
    public UploadModel getModel() {
        return model;
    }

    @Override
    public void proceed(UploadModel model) throws Exception {
        // An index past the end means proceed was called after every interceptor has already run.
        if (index >= interceptors.size()) throw new AssertionError();
        UploadInterceptor interceptor = interceptors.get(index);
        // 获取下一个拦截器
        if (index == interceptors.size() - 1) {
            interceptor.intercept(new RealUploadInterceptorChain(interceptors, index, model));
        } else {
            // The next chain carries the model passed to proceed. The last interceptor instead
            // gets a chain with that model whose index still points at itself.
            RealUploadInterceptorChain chain = new RealUploadInterceptorChain(interceptors, index + 1, model);
            interceptor.intercept(chain);
        }
    }
}
