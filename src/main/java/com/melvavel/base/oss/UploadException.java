/*
 * An IllegalStateException that carries a media error type alongside its message; UploadManager
 * fills the type from the storage-type mapping.
 */
package com.melvavel.base.oss;

public class UploadException extends IllegalStateException {

    private final String mediaErrorType;

    public String getMediaErrorType() {
        return mediaErrorType;
    }

    public UploadException(String s, String mediaErrorType) {
        super(s);
        this.mediaErrorType = mediaErrorType;
    }
}
