/*
 * Holds one process-wide set of TLS settings in public fields that callers read directly: a socket
 * factory, a trust manager and a hostname verifier. getInstance creates the single instance
 * lazily, with a second check inside a lock. setConfig replaces all three values at once, and
 * reset leaves them all null.
 */
package com.melvavel.mediapick.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

	public static HttpsUtils instance;

	public SSLSocketFactory sslSocketFactory;
	public X509TrustManager trustManager;
	public HostnameVerifier hostnameVerifier;

	public void reset() {
		sslSocketFactory = null;
		trustManager = null;
		hostnameVerifier = null;
	}

	public static HttpsUtils getInstance() {
		if (instance == null) {
			synchronized (HttpsUtils.class) {
				// The second check inside the lock stops two threads that both saw null from each
				// creating an instance.
				if (instance == null) {
					instance = new HttpsUtils();
				}
				return instance;
			}
		}
		return instance;
	}

	/**
	 * 相关配置信息
	 * @param sslSocketFactory SSL socket 工厂
	 * @param trustManager 信任信息
	 * @param hostnameVerifier hostname验证
	 */
	public void setConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, HostnameVerifier hostnameVerifier) {
		reset();
		this.sslSocketFactory = sslSocketFactory;
		this.trustManager = trustManager;
		this.hostnameVerifier = hostnameVerifier;
	}

}
