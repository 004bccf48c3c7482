/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): a downloaded file failed its MD5 check. */
package com.hjq.http.exception;

/**
 * Thrown when a downloaded file does not have the expected MD5.
 */
public final class FileMD5Exception extends HttpException {

    private final String mMD5;

    public FileMD5Exception(String message, String md5) {
        super(message);
        mMD5 = md5;
    }

    public String getMD5() {
        return mMD5;
    }
}
