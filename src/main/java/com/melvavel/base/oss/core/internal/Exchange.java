/*
 * Pairs an uploader with the upload model it serves; Upload2SeverInterceptor looks one up by the
 * model's tag through the client's exchange finder.
 */
package com.melvavel.base.oss.core.internal;

import com.melvavel.base.oss.core.RealBaseUploader;
import com.melvavel.base.oss.core.UploadModel;

public class Exchange {
    public RealBaseUploader uploader;
    public RealBaseUploader getUploader() {
        return uploader;
    }

    public UploadModel model;

    public Exchange(RealBaseUploader uploader, UploadModel model) {
        this.uploader = uploader;
        this.model = model;
    }
}
