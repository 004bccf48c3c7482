package com.owen.im.encrypt;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * ECDH密钥管理
 * secp256r1 (P-256) key pairs, X.509-encoded public keys, ECDH shared secret, and the AES-256 key
 * taken as SHA-256 of the shared secret. Runs on the bundled BouncyCastle provider, so the client
 * and the server end compute the same on any JVM or Android version.
 */
public final class ECDHKeyManager {
    private static final String ALGORITHM = "ECDH";
    private static final String ALGORITHM_EC = "EC";
    private static final String CURVE_NAME = "secp256r1";
    private static final BouncyCastleProvider PROVIDER = new BouncyCastleProvider();

    private ECDHKeyManager() {
    }

    /**
     * 生成ECDH密钥对，失败返回null
     */
    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(ALGORITHM_EC, PROVIDER);
            kpg.initialize(new ECGenParameterSpec(CURVE_NAME), new SecureRandom());
            return kpg.generateKeyPair();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 计算共享密钥
     *
     * @param privateKey     own private key
     * @param peerPublicKey  the peer's X.509-encoded public key
     */
    public static byte[] generateSharedSecret(PrivateKey privateKey, byte[] peerPublicKey) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance(ALGORITHM_EC, PROVIDER).generatePublic(new X509EncodedKeySpec(peerPublicKey));
        KeyAgreement ka = KeyAgreement.getInstance(ALGORITHM, PROVIDER);
        ka.init(privateKey);
        ka.doPhase(publicKey, true);
        return ka.generateSecret();
    }

    /**
     * 由共享密钥派生32字节AES密钥
     */
    public static byte[] deriveAesKey(byte[] sharedSecret) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(sharedSecret);
    }
}
