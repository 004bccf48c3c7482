/*
 * Offers static string transforms that share no state: AES decryption, MD5 and SHA-256 hex
 * digests, and rebuilding text from hex split across numbered segments. reassembleSegments strips
 * each segment's two-digit sequence prefix and sorts by it. It then joins the hex and passes it to
 * hexToString, which stops at the first zero byte.
 */
package com.welnetia.network.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DecoderUtil {

    /**
     * The SHA-1 digest of the UTF-8 bytes is 20 bytes long and is cut to its first 16, giving a
     * 128-bit AES key. The same string always yields the same key.
     */
    public static SecretKeySpec buildAesKey(String keyStr) throws Exception {
        byte[] raw = keyStr.getBytes("UTF-8");
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        byte[] keyBytes = sha.digest(raw);
        keyBytes = Arrays.copyOf(keyBytes, 16);
        return new SecretKeySpec(keyBytes, "AES");
    }

    /**
     * The input is Base64-decoded with DEFAULT flags, then decrypted in ECB mode with PKCS5
     * padding. A wrong key or corrupt data makes doFinal throw to the caller. The plaintext is
     * decoded with the platform default charset.
     */
    public static String decryptAes(String base64Data, String keyStr) throws Exception {
        SecretKeySpec key = buildAesKey(keyStr);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] encryptedBytes = Base64.decode(base64Data, Base64.DEFAULT);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes);
    }

    /**
     * Each digest byte becomes two lowercase hex digits, for 32 characters in total. The input
     * bytes use the platform default charset.
     */
    public static String md5Hex(String input) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] messageDigest = md.digest(input.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < messageDigest.length; i++) {
            // A byte below 0x10 gets a leading zero, so 0x0a gives "0a", not "a".
            if ((messageDigest[i] & 0xFF) < 0x10) {
                hexString.append("0" + Integer.toHexString(0xFF & messageDigest[i]));
            } else {
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            }
        }
        return hexString.toString();
    }

    /**
     * Each segment has a two-digit decimal sequence prefix followed by colon-grouped hex. For
     * example, "0241" and "0142" sort into "4241", which gives "BA".
     */
    public static String reassembleSegments(List<String> segments) {
        List<Ipv6WithSequence> ipv6List = new ArrayList<>();
        for (String segment : segments) {
            // A non-numeric prefix or a segment shorter than two characters throws, and nothing
            // catches it.
            int sequence = Integer.parseInt(segment.substring(0, 2));
            String address = segment.substring(2).replace(":", "");
            ipv6List.add(new Ipv6WithSequence(sequence, address));
        }
        // List.sort is stable, so segments with equal sequence numbers keep their input order.
        ipv6List.sort(Comparator.comparingInt(Ipv6WithSequence::getSequence));
        StringBuilder hexString = new StringBuilder();
        for (Ipv6WithSequence ipv6WithSequence : ipv6List) {
            hexString.append(ipv6WithSequence.getAddress());
        }

        return hexToString(hexString.toString());
    }

    /**
     * Hashes the UTF-8 bytes into 64 lowercase hex characters. Returns "" if SHA-256 is
     * unavailable.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String hexToString(String hex) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            String temp;
            if (i + 1 < hex.length()) {
                temp = hex.substring(i, i + 2);
            } else {
                // An odd trailing digit is padded with "0", so "4" reads as 0x40.
                temp = hex.charAt(i) + "0";
            }
            int charCode = Integer.parseInt(temp, 16);
            // The first "00" pair ends the output, so zero padding at the end of the joined hex
            // never reaches the result.
            if (charCode == 0) break;
            builder.append((char) charCode);
        }
        return builder.toString();
    }

    /**
     * Pairs a sequence number with its colon-stripped hex so the list can be sorted.
     */
    public static class Ipv6WithSequence {
        public final int sequence;
        public final String address;

        public Ipv6WithSequence(int sequence, String address) {
            this.sequence = sequence;
            this.address = address;
        }

        public int getSequence() {
            return sequence;
        }

        public String getAddress() {
            return address;
        }
    }
}
