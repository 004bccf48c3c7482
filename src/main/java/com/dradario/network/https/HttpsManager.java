/*
 * Builds and hands out TLS settings, each an SSLParams holding a socket factory, an X509 trust
 * manager and a host name verifier, for OkHttp builders and HttpsURLConnection. There are three
 * sets: a "local" one from a CA and a PKCS12 client key bundled as raw resources, a "remote" one
 * from a downloaded certificate and a hex-encoded PKCS12 key, and an "ignore" set whose trust
 * manager and host name verifier accept every peer. The init methods clear the local and remote
 * sets, rebuild the ignore set if needed, build one set and then notify the registered
 * ResetThirdPartHttpsCallback so that callers can rebuild their clients. The add and ignore
 * methods then copy a chosen set onto a builder, a connection or the process-wide
 * HttpsURLConnection defaults.
 */
package com.dradario.network.https;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dradario.network.R;
import com.drasano.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

@SuppressWarnings("unused")
public class HttpsManager {
    private static final String TAG = "HttpsManager";
    /**
     * Lazily created singleton, set once by getInstance and shared by every caller in the process.
     */
    private static HttpsManager mInstance = null;
    /**
     * Set by initLocalCertificate from bundled resources. It is null until then, after release, or
     * when building failed.
     */
    private HttpsManager.SSLParams localSSLParams = null;
    /**
     * Set by initRemoteCertificate(String, String, String). It is cleared by release and by the
     * no-argument initRemoteCertificate.
     */
    private HttpsManager.SSLParams remoteSSLParams = null;
    /**
     * Built in the constructor and never cleared by release, so the ignore accessors keep working
     * across re-initialisation.
     */
    private HttpsManager.SSLParams ignoreSSLParams = null;
    /**
     * Only one listener is kept, and registering another replaces it.
     */
    private HttpsManager.ResetThirdPartHttpsCallback callback;

    /**
     * Builds the ignore set up front so the ignore accessors usually find it ready without
     * building it lazily.
     */
    private HttpsManager() {
        this.initIgnoreCertificate();
    }

    /**
     * Double-checked locking. The null test outside the lock skips synchronisation once the
     * instance exists, and the test inside stops two racing threads from each creating an
     * instance.
     */
    public static HttpsManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpsManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpsManager();
                }

                return mInstance;
            }
        } else {
            return mInstance;
        }
    }

    /**
     * Rebuilds the local set from the bundled CA certificate and PKCS12 client key. It throws
     * IllegalStateException if either resource cannot be opened or the resulting set is
     * incomplete.
     */
    public void initLocalCertificate(Context context) {
        // Clearing both sets first means a failure below leaves no stale local or remote set
        // behind.
        this.release();
        this.initIgnoreCertificate();
        InputStream ca = this.readCertificateFile(context, R.raw.ca);
        InputStream clientP12 = this.readCertificateFile(context, R.raw.client);
        if (ca == null) {
            throw new IllegalStateException("initRemoteCertificate failed, get clientCer file failed");
        } else if (clientP12 == null) {
            throw new IllegalStateException("initLocalCertificate failed, get certificate file failed");
        } else {
            // The bundled CA becomes the only extra trust anchor; MyTrustManager still falls back
            // to the platform store. The client key is used for mutual authentication, and sockets
            // are limited to TLSv1.2. Returns null if the key store or key managers cannot be
            // built.
            this.localSSLParams = this.getSSLParamBidirectionalAuthenticationTLS12(new InputStream[]{ca}, clientP12, "P12_PASSWORD_PLACEHOLDER");

            try {
                ca.close();
            } catch (Exception e) {
            }

            try {
                clientP12.close();
            } catch (Exception e) {
            }

            // The listener is notified before the completeness check, so it hears of the reset
            // even when the exception below is then thrown.
            this.resetThirdHttps(true);
            if (this.localSSLParams == null || this.localSSLParams.sSLSocketFactory == null || this.localSSLParams.trustManager == null || this.localSSLParams.verifier == null) {
                throw new IllegalStateException("initLocalCertificate failed, get getSSLParamBidirectional failed");
            }
        }
    }

    /**
     * Rebuilds the remote set. With a certificate URL the downloaded certificate is the trust
     * anchor and the decoded PKCS12 is the client key. With a null URL only the client key is used
     * and the platform trust store decides.
     */
    public void initRemoteCertificate(String clientCerFileUrl, String client12Hex, String clientPassword) {
        this.release();
        this.initIgnoreCertificate();
        InputStream clientCer = this.downloadCertificateFile(clientCerFileUrl);
        InputStream clientP12 = this.decodeP12(client12Hex);
        // A null URL skips this check. A non-null URL that fails, for example an empty string for
        // which downloadCertificateFile returns null, makes this throw.
        if (clientCerFileUrl != null && clientCer == null) {
            throw new IllegalStateException("initRemoteCertificate failed, get clientCer file failed");
        } else if (clientP12 == null) {
            throw new IllegalStateException("initRemoteCertificate failed, get clientP12 file failed");
        } else {
            // Both branches build TLSv1.2-only factories and use OkHttp's standard host name
            // verifier.
            this.remoteSSLParams = clientCerFileUrl == null ? this.getSSLParamUnidirectionalAuthenticationTLS12(clientP12, clientPassword) : this.getSSLParamBidirectionalAuthenticationTLS12(new InputStream[]{clientCer}, clientP12, clientPassword);

            try {
                // When clientCerFileUrl is null, clientCer is null and this throws a
                // NullPointerException, which the empty catch absorbs.
                clientCer.close();
            } catch (Exception e) {
            }

            try {
                clientP12.close();
            } catch (Exception e) {
            }

            // false tells the listener the remote set changed.
            this.resetThirdHttps(false);
            if (this.remoteSSLParams == null || this.remoteSSLParams.sSLSocketFactory == null || this.remoteSSLParams.trustManager == null || this.remoteSSLParams.verifier == null) {
                throw new IllegalStateException("initRemoteCertificate failed, get getSSLParamBidirectional failed");
            }
        }
    }

    /**
     * Drops both sets and notifies listeners with false. Afterwards the remote lookups fall back
     * to platform trust, or leave connections unchanged.
     */
    public void initRemoteCertificate() {
        this.release();
        this.initIgnoreCertificate();
        this.resetThirdHttps(false);
    }

    /**
     * Synchronized so concurrent callers build at most one replacement. It rebuilds only when the
     * set is missing or any of its three parts is null.
     */
    public synchronized void initIgnoreCertificate() {
        if (this.ignoreSSLParams == null || this.ignoreSSLParams.verifier == null || this.ignoreSSLParams.trustManager == null || this.ignoreSSLParams.sSLSocketFactory == null) {
            this.ignoreSSLParams = this.getSSLParamIgnore();
        }
    }

    /**
     * Store only; the callback is first invoked by the next resetThirdHttps.
     */
    public void registerResetCallback(HttpsManager.ResetThirdPartHttpsCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the ignore set, building it here if the constructor's attempt left it null.
     */
    public SSLParams getCurrentHttpsVerifySSLParam() {
        if (this.ignoreSSLParams == null) {
            this.ignoreSSLParams = this.getSSLParamIgnore();
        }

        return this.ignoreSSLParams;
    }

    /**
     * Returns the local or remote set only when all three of its parts are present; otherwise it
     * builds a fresh fallback set on every call.
     */
    public SSLParams getCurrentHttpsVerifySSLParam(boolean local) {
        if (local && this.localSSLParams != null && this.localSSLParams.sSLSocketFactory != null && this.localSSLParams.trustManager != null && this.localSSLParams.verifier != null) {
            return this.localSSLParams;
        } else {
            // not set up (or setup failed): no certificates of its own, so the platform's trust and host name checks
            return !local && this.remoteSSLParams != null && this.remoteSSLParams.sSLSocketFactory != null && this.remoteSSLParams.trustManager != null && this.remoteSSLParams.verifier != null ? this.remoteSSLParams : this.getSSLParamUnidirectionalAuthentication(new InputStream[0]);
        }
    }

    /**
     * Changes the process-wide defaults used by HttpsURLConnection instances created afterwards.
     * It does nothing if the chosen set is missing. The trust manager is not checked because
     * HttpsURLConnection takes only a factory and a verifier.
     */
    public void addDefaultHttpsURLConnectionSSLParam(boolean local) {
        SSLParams sslParam;
        if (local) {
            sslParam = this.localSSLParams;
        } else {
            sslParam = remoteSSLParams;
        }

        if (sslParam != null && sslParam.sSLSocketFactory != null && sslParam.verifier != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(sslParam.sSLSocketFactory);
            HttpsURLConnection.setDefaultHostnameVerifier(sslParam.verifier);
        }

    }

    /**
     * Applies the chosen set to one connection only. Plain HTTP connections and incomplete sets
     * leave the connection untouched.
     */
    public void addHttpsURLConnectionSSLParam(HttpURLConnection urlConnection, boolean local) {
        if (urlConnection instanceof HttpsURLConnection) {
            HttpsManager.SSLParams sslParam;
            if (local) {
                sslParam = this.localSSLParams;
            } else {
                sslParam = remoteSSLParams;
            }

            if (sslParam != null && sslParam.sSLSocketFactory != null && sslParam.verifier != null) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                httpsURLConnection.setSSLSocketFactory(sslParam.sSLSocketFactory);
                httpsURLConnection.setHostnameVerifier(sslParam.verifier);
            }
        }

    }

    /**
     * If the ignore set could not be built, dereferencing it throws, and the catch leaves the
     * connection as it was.
     */
    public void ignoreHttpsURLConnectionHttpsVerify(HttpURLConnection urlConnection) {
        if (urlConnection instanceof HttpsURLConnection) {
            try {
                if (this.ignoreSSLParams == null) {
                    this.ignoreSSLParams = this.getSSLParamIgnore();
                }

                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(this.ignoreSSLParams.sSLSocketFactory);
                ((HttpsURLConnection) urlConnection).setHostnameVerifier(this.ignoreSSLParams.verifier);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets the ignore set as the process-wide default for later HttpsURLConnection instances;
     * failures are only printed.
     */
    public void ignoreDefaultHttpsURLConnectionVerify() {
        try {
            if (this.ignoreSSLParams == null) {
                this.ignoreSSLParams = this.getSSLParamIgnore();
            }

            HttpsURLConnection.setDefaultSSLSocketFactory(this.ignoreSSLParams.sSLSocketFactory);
            HttpsURLConnection.setDefaultHostnameVerifier(this.ignoreSSLParams.verifier);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * OkHttp's sslSocketFactory overload needs both the factory and its X509TrustManager, so all
     * three parts must be present or the builder is left unchanged.
     */
    public void addOkHttpSSLParam(OkHttpClient.Builder builder, boolean local) {
        SSLParams sslParam;
        if (local) {
            sslParam = localSSLParams;
        } else {
            sslParam = remoteSSLParams;
        }

        if (builder != null && sslParam != null && sslParam.sSLSocketFactory != null && sslParam.trustManager != null && sslParam.verifier != null) {
            builder.sslSocketFactory(sslParam.sSLSocketFactory, sslParam.trustManager);
            builder.hostnameVerifier(sslParam.verifier);
        }

    }

    /**
     * A null builder or a missing ignore set throws inside the try and is only printed.
     */
    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        try {
            if (this.ignoreSSLParams == null) {
                this.ignoreSSLParams = this.getSSLParamIgnore();
            }

            builder.sslSocketFactory(this.ignoreSSLParams.sSLSocketFactory, this.ignoreSSLParams.trustManager);
            builder.hostnameVerifier(this.ignoreSSLParams.verifier);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The ignore set is kept, so the ignore methods remain usable after a release.
     */
    public void release() {
        this.localSSLParams = null;
        this.remoteSSLParams = null;
    }

    /**
     * One-way TLS with no client key. getCurrentHttpsVerifySSLParam passes an empty array here.
     */
    private SSLParams getSSLParamUnidirectionalAuthentication(InputStream[] pCertInputStream) {
        HttpsManager.SSLParams sslParams = new HttpsManager.SSLParams();

        X509TrustManager trustManager1;
        try {
            TrustManager[] trustManagers = prepareTrustManager(pCertInputStream);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // For example, an empty array makes prepareTrustManager return null, so the platform
            // default trust manager is used directly rather than wrapped in MyTrustManager.
            if (trustManagers != null) {
                trustManager1 = new HttpsManager.MyTrustManager(this.chooseTrustManager(trustManagers));
            } else {
                trustManager1 = this.getDefaultTrustManager();
            }

            sslContext.init(null, new TrustManager[]{trustManager1}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager1;
            sslParams.verifier = OkHostnameVerifier.INSTANCE;
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("getSSLParamUnidirectionalAuthentication failed, exception= " + e);
            return null;
        }
    }

    private SSLParams getSSLParamUnidirectionalAuthentication(InputStream pBks12InputStream, String pBks12Password) {
        HttpsManager.SSLParams sslParams = new HttpsManager.SSLParams();

        try {
            KeyManager[] keyManagers = prepareKeyManager(pBks12InputStream, pBks12Password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager defaultTrustManager = this.getDefaultTrustManager();
            sslContext.init(keyManagers, new TrustManager[]{defaultTrustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = defaultTrustManager;
            sslParams.verifier = OkHostnameVerifier.INSTANCE;
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("getSSLParamBidirectional failed, exception= " + e);
            return null;
        }
    }

    private SSLParams getSSLParamBidirectionalAuthentication(InputStream[] pCertInputStream, InputStream pBks12InputStream, String pBks12Password) {
        HttpsManager.SSLParams sslParams = new HttpsManager.SSLParams();

        X509TrustManager trustManager1;
        try {
            TrustManager[] trustManagers = prepareTrustManager(pCertInputStream);
            KeyManager[] keyManagers = prepareKeyManager(pBks12InputStream, pBks12Password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            if (trustManagers != null) {
                trustManager1 = new HttpsManager.MyTrustManager(this.chooseTrustManager(trustManagers));
            } else {
                trustManager1 = this.getDefaultTrustManager();
            }

            sslContext.init(keyManagers, new TrustManager[]{trustManager1}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager1;
            sslParams.verifier = OkHostnameVerifier.INSTANCE;
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("getSSLParamBidirectional failed, exception= " + e);
            return null;
        }
    }

    /**
     * Presents the PKCS12 key as the client certificate and trusts the platform store only. A
     * missing stream or password, or a failed load, makes prepareKeyManager return null, and then
     * no set is built.
     */
    private SSLParams getSSLParamUnidirectionalAuthenticationTLS12(InputStream pBks12InputStream, String pBks12Password) {
        HttpsManager.SSLParams sslParams = new HttpsManager.SSLParams();

        try {
            KeyManager[] keyManagers = this.prepareKeyManager(pBks12InputStream, pBks12Password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager defaultTrustManager = this.getDefaultTrustManager();
            sslContext.init(keyManagers, new TrustManager[]{defaultTrustManager}, new SecureRandom());
            // Wrapping the factory limits every socket it creates to TLSv1.2.
            sslParams.sSLSocketFactory = new HttpsManager.Tls12SocketFactory(sslContext.getSocketFactory());
            sslParams.trustManager = defaultTrustManager;
            sslParams.verifier = OkHostnameVerifier.INSTANCE;
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("getSSLParamBidirectionalTLS12 failed, exception= " + e);
            return null;
        }
    }

    /**
     * Same as the method above, except that the given certificates become trust anchors through
     * MyTrustManager, which falls back to the platform store when they reject a chain.
     */
    private SSLParams getSSLParamBidirectionalAuthenticationTLS12(InputStream[] pCertInputStream, InputStream pBks12InputStream, String pBks12Password) {
        HttpsManager.SSLParams sslParams = new HttpsManager.SSLParams();

        X509TrustManager trustManager1;
        try {
            TrustManager[] trustManagers = this.prepareTrustManager(pCertInputStream);
            KeyManager[] keyManagers = this.prepareKeyManager(pBks12InputStream, pBks12Password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            if (trustManagers != null) {
                // chooseTrustManager can return null here; MyTrustManager then catches the
                // resulting NullPointerException in its check methods and defers to the platform
                // manager.
                trustManager1 = new HttpsManager.MyTrustManager(this.chooseTrustManager(trustManagers));
            } else {
                trustManager1 = this.getDefaultTrustManager();
            }

            sslContext.init(keyManagers, new TrustManager[]{trustManager1}, new SecureRandom());
            sslParams.sSLSocketFactory = new HttpsManager.Tls12SocketFactory(sslContext.getSocketFactory());
            sslParams.trustManager = trustManager1;
            sslParams.verifier = OkHostnameVerifier.INSTANCE;
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("getSSLParamBidirectionalTLS12 failed, exception= " + e);
            return null;
        }
    }

    /**
     * Pairs UnSafeTrustManager, whose check methods return without throwing, with
     * UnSafeHostnameVerifier, which returns true for every host. Returns null if the TLS context
     * cannot be created or initialised.
     */
    private SSLParams getSSLParamIgnore() {
        HttpsManager.SSLParams sslParams = new HttpsManager.SSLParams();

        try {
            HttpsManager.UnSafeTrustManager unSafeTrustManager = new HttpsManager.UnSafeTrustManager();
            TrustManager[] trustManagers = new TrustManager[]{unSafeTrustManager};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init((KeyManager[]) null, trustManagers, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = unSafeTrustManager;
            sslParams.verifier = new HttpsManager.UnSafeHostnameVerifier();
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads each stream as an X.509 certificate into a fresh, empty key store of the platform
     * default type, then derives trust managers from it. Returns null for a null or empty array or
     * on any parse or key store error.
     */
    private TrustManager[] prepareTrustManager(InputStream... pCertInputStream) {
        if (pCertInputStream != null && pCertInputStream.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null parameters creates an empty in-memory store rather than
                // reading a file.
                trustStore.load((KeyStore.LoadStoreParameter) null);
                int index = 0;
                InputStream[] streams = pCertInputStream;
                int length = pCertInputStream.length;

                for (int i = 0; i < length; ++i) {
                    InputStream certStream = streams[i];
                    // Aliases are sequential indices, so two certificates are stored as "0" and
                    // "1". Each stream is closed right after it is parsed.
                    trustStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certStream));
                    if (certStream != null) {
                        try {
                            certStream.close();
                        } catch (Exception e) {
                        }
                    }
                }

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trustStore);
                return trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("prepareTrustManager failed, exception= " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    private KeyStore prepareTrustManagerEx(InputStream... pCertInputStream) {
        if (pCertInputStream != null && pCertInputStream.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load((KeyStore.LoadStoreParameter) null);
                int index = 0;
                InputStream[] streams = pCertInputStream;
                int length = pCertInputStream.length;

                for (int i = 0; i < length; ++i) {
                    InputStream certStream = streams[i];
                    trustStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certStream));
                    if (certStream != null) {
                        try {
                            certStream.close();
                        } catch (Exception e) {
                        }
                    }
                }

                return trustStore;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("prepareTrustManager failed, exception= " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The same password unlocks both the PKCS12 store and the private key inside it. Either
     * argument being null gives null without trying.
     */
    private KeyManager[] prepareKeyManager(InputStream pBks12InputStream, String pBks12Password) {
        if (pBks12InputStream != null && pBks12Password != null) {
            try {
                KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
                clientKeyStore.load(pBks12InputStream, pBks12Password.toCharArray());
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(clientKeyStore, pBks12Password.toCharArray());
                return keyManagerFactory.getKeyManagers();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("prepareKeyManager failed, exception= " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Initialising with a null KeyStore makes the factory use the platform's system CA store.
     */
    private X509TrustManager getDefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        return this.chooseTrustManager(trustManagerFactory.getTrustManagers());
    }

    /**
     * Returns the first X509TrustManager in the array, or null if there is none.
     */
    private X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        TrustManager[] managers = trustManagers;
        int length = trustManagers.length;

        for (int i = 0; i < length; ++i) {
            TrustManager trustManager = managers[i];
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }

        return null;
    }

    /**
     * A bad resource id makes openRawResource throw, which is logged and turned into null. The
     * caller owns and must close the returned stream.
     */
    private InputStream readCertificateFile(Context context, int rawId) {
        if (context != null && rawId >= 0) {
            try {
                return context.getResources().openRawResource(rawId);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("readCertificateFile failed, rawId= " + rawId + ", exception= " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Blocks the calling thread on a synchronous OkHttp call with a new default client. It returns
     * null for an empty URL, a non-2xx response, a missing body or any exception.
     */
    private InputStream downloadCertificateFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            try {
                Response response = (new OkHttpClient()).newCall((new Request.Builder()).url(url).get().build()).execute();
                if (response.isSuccessful() && response.body() != null) {
                    // The body stream stays open, and the response with it, until the caller
                    // closes it.
                    return response.body().byteStream();
                } else {
                    Logger.error("downloadCertificateFile failed, url= " + url + ", response= " + response);
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("downloadCertificateFile failed, url= " + url + ", exception= " + e);
                return null;
            }
        }
    }

    /**
     * Turns the hex text into raw PKCS12 bytes in memory for prepareKeyManager.
     */
    private InputStream decodeP12(String hex) {
        return new ByteArrayInputStream(this.parseHexStr2Byte(hex));
    }

    /**
     * Reads two hex digits per byte. For example, "0aff" gives 0*16+10 = 10 and 15*16+15 = 255,
     * stored as (byte) -1. An odd trailing digit is dropped, and a non-hex digit throws
     * NumberFormatException.
     */
    private byte[] parseHexStr2Byte(String hexStr) {
        if (hexStr.length() < 1) {
            return null;
        } else {
            byte[] result = new byte[hexStr.length() / 2];

            for (int i = 0; i < hexStr.length() / 2; ++i) {
                int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);
                result[i] = (byte) (high * 16 + low);
            }

            return result;
        }
    }

    /**
     * Tells the registered listener which set changed: true for local, false for remote or
     * cleared. Without a listener this does nothing.
     */
    public void resetThirdHttps(boolean local) {
        if (callback != null) {
            callback.onReset(local);
        }

    }

    /**
     * Trusts a chain if either the supplied manager or the platform default manager accepts it.
     * The supplied manager is asked first.
     */
    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager"})
    public static class MyTrustManager implements X509TrustManager {
        private final X509TrustManager localTrustManager;
        private final X509TrustManager defaultTrustManager;

        public MyTrustManager(X509TrustManager localTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            this.localTrustManager = localTrustManager;
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Built once per instance from the system CA store, as in getDefaultTrustManager.
            this.defaultTrustManager = this.chooseTrustManager(trustManagerFactory.getTrustManagers());
        }

        // A NullPointerException is caught as well as a CertificateException, so a null local
        // manager defers to the platform check. Only the platform manager's exception reaches the
        // caller.
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                this.localTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException | NullPointerException e) {
                this.defaultTrustManager.checkServerTrusted(chain, authType);
            }

        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                this.localTrustManager.checkClientTrusted(chain, authType);
            } catch (CertificateException | NullPointerException e) {
                this.defaultTrustManager.checkClientTrusted(chain, authType);
            }

        }

        // Lists the local issuers first, then the platform issuers. For example, 1 local and 150
        // platform issuers give an array of 151. Null or empty parts are treated as empty.
        public X509Certificate[] getAcceptedIssuers() {
            X509Certificate[] localIssuers = this.localTrustManager.getAcceptedIssuers();
            if (localIssuers == null || localIssuers.length <= 0) {
                localIssuers = new X509Certificate[0];
            }

            X509Certificate[] defaultIssuers = this.defaultTrustManager.getAcceptedIssuers();
            if (defaultIssuers != null && defaultIssuers.length > 0) {
                X509Certificate[] issuers = Arrays.copyOf(localIssuers, localIssuers.length + defaultIssuers.length);
                System.arraycopy(defaultIssuers, 0, issuers, localIssuers.length, defaultIssuers.length);
                return issuers;
            } else {
                return localIssuers;
            }
        }

        private X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
            TrustManager[] managers = trustManagers;
            int length = trustManagers.length;

            for (int i = 0; i < length; ++i) {
                TrustManager trustManager = managers[i];
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }

            return null;
        }
    }

    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager"})
    public static class UnSafeTrustManager implements X509TrustManager {
        private UnSafeTrustManager() {
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    @SuppressLint({"BadHostnameVerifier"})
    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        private UnSafeHostnameVerifier() {
        }

        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * Holds one TLS setup. Callers treat it as usable only when all three fields are non-null,
     * though the HttpsURLConnection methods check only the factory and the verifier.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
        public HostnameVerifier verifier;

        public SSLParams() {
        }
    }

    /**
     * Decorates another SSLSocketFactory. Every socket it creates is passed through patch before
     * being returned, and cipher suite queries go straight to the delegate.
     */
    public static class Tls12SocketFactory extends SSLSocketFactory {
        /**
         * The factory taken from the configured SSLContext, which actually creates and handshakes
         * the sockets.
         */
        final SSLSocketFactory delegate;
        private static final String[] TLS_SUPPORT_VERSION = new String[]{"TLSv1.2"};

        public Tls12SocketFactory(SSLSocketFactory base) {
            this.delegate = base;
        }

        public String[] getDefaultCipherSuites() {
            return this.delegate.getDefaultCipherSuites();
        }

        public String[] getSupportedCipherSuites() {
            return this.delegate.getSupportedCipherSuites();
        }

        /**
         * Layers TLS over an existing socket, such as one opened through a proxy, and then applies
         * the same protocol restriction.
         */
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return this.patch(this.delegate.createSocket(s, host, port, autoClose));
        }

        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return this.patch(this.delegate.createSocket(host, port));
        }

        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            return this.patch(this.delegate.createSocket(host, port, localHost, localPort));
        }

        public Socket createSocket(InetAddress host, int port) throws IOException {
            return this.patch(this.delegate.createSocket(host, port));
        }

        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return this.patch(this.delegate.createSocket(address, port, localAddress, localPort));
        }

        // Restricts SSL sockets to TLSv1.2.
        private Socket patch(Socket s) {
            // Any socket that is not an SSLSocket is returned unchanged.
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).setEnabledProtocols(TLS_SUPPORT_VERSION);
            }

            return s;
        }
    }

    /**
     * Implemented by the code that owns HTTP clients, so it can rebuild them after an init method
     * replaces a set. The flag is true for the local set and false for the remote set.
     */
    public interface ResetThirdPartHttpsCallback {
        void onReset(boolean local);
    }
}
