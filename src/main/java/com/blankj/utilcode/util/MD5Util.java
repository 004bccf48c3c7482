/*
 * Computes MD5 digests of a byte array, a UTF-8 string or a file's contents, and renders them as
 * hex strings through HexDump. The byte and string forms throw RuntimeException on failure, while
 * the file form logs the error and returns null.
 */
package com.blankj.utilcode.util;

import com.melvavel.jimsdk.utils.HexDump;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * MD5加密工具
 */
public class MD5Util {
	
	/**
	 * 加密
	 */
	public static String getMD5(byte[] data) {
		String s = null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			byte[] bytes = messageDigest.digest(data);
			s = HexDump.toHexString(bytes);
		} catch (Exception e) {
			Throwable cause = e;
			// Any failure, such as a missing MD5 algorithm, is rethrown unchecked, so callers need
			// no try block.
			throw new RuntimeException(cause.getMessage(), cause);
		}
		
		return s;
	}

	/**
	 * 加密字符串
	 */
	public static String getStringMD5(String plaintext) {
		// trim drops leading and trailing characters up to the space character, so null, "" and "
		// " all return null instead of a digest.
		if (plaintext == null || plaintext.trim().length() < 1) {
			return null;
		}
		try {
			byte[] data = plaintext.getBytes("UTF-8");
			return getMD5(data);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}


	public static String getStreamMD5(String path) {

		String strData = null;
		BufferedInputStream inputStream = null;

		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			inputStream = new BufferedInputStream(new FileInputStream(path));
			byte[] buffer = new byte[4096];
			int length = -1;
			// Reading in 4096-byte chunks keeps memory use flat for large files; read returns -1
			// at the end of the stream, which ends the loop.
			while ((length = inputStream.read(buffer)) > 0) {
				md5.update(buffer, 0, length);
			}

			inputStream.close();
			strData = HexDump.toHexString(md5.digest());

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the stream when an exception skipped the close above;
			// strData stays null in that case.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return strData;
	}

}
