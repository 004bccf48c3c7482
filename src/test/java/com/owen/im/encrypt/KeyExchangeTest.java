/*
 * Generates a key pair for each end and passes each public key through wrapPublicKey and
 * unwrapPublicKey, as the key-exchange frame would carry it. It then checks that both ends derive
 * the same 32-byte AES key. A second test cuts the frame short and expects unwrapping to give an
 * empty array rather than a key.
 */
package com.owen.im.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.security.KeyPair;

import org.junit.Test;

/**
 * ECDH between two ends, each key sent through the key-exchange frame.
 */
public class KeyExchangeTest {

    @Test
    public void bothEndsDeriveTheSameAesKey() throws Exception {
        KeyPair client = ECDHKeyManager.generateKeyPair();
        KeyPair server = ECDHKeyManager.generateKeyPair();
        // Each side uses the other's key only after a wrap and unwrap round trip, so the frame
        // format is tested as well as the key agreement.
        byte[] clientKeyOnServer = KeyExchangeWrapper.unwrapPublicKey(KeyExchangeWrapper.wrapPublicKey(client.getPublic().getEncoded()));
        byte[] serverKeyOnClient = KeyExchangeWrapper.unwrapPublicKey(KeyExchangeWrapper.wrapPublicKey(server.getPublic().getEncoded()));

        byte[] clientAes = ECDHKeyManager.deriveAesKey(ECDHKeyManager.generateSharedSecret(client.getPrivate(), serverKeyOnClient));
        byte[] serverAes = ECDHKeyManager.deriveAesKey(ECDHKeyManager.generateSharedSecret(server.getPrivate(), clientKeyOnServer));
        assertEquals(32, clientAes.length);
        assertArrayEquals(clientAes, serverAes);
    }

    @Test
    public void truncatedFrameGivesNoKey() {
        ByteBuf frame = KeyExchangeWrapper.wrapPublicKey(ECDHKeyManager.generateKeyPair().getPublic().getEncoded());
        // A copy of all but the frame's last 30 bytes.
        ByteBuf cut = Unpooled.copiedBuffer(frame.slice(0, frame.readableBytes() - 30));
        assertEquals(0, KeyExchangeWrapper.unwrapPublicKey(cut).length);
    }
}
