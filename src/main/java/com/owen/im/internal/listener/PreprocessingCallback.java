/*
 * Single callback that receives the message once preprocessing has finished.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 预处理完成回调
 */
public interface PreprocessingCallback {
    void onPreprocessed(MsgBean msgBean);
}
