package com.melvavel.jimsdk.jetim.callback.interfaces;

import com.melvavel.jimsdk.jetim.model.MessageModel;

/**
 * Hears the upload progress of a chat's message attachments.
 */
public interface OnMessageUploadListener {

    void onUploadProgress(MessageModel message);
}
