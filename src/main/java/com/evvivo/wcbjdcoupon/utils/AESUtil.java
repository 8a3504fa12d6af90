package com.evvivo.wcbjdcoupon.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256-GCM for the server's "data": Base64 of a 12-byte nonce followed by the ciphertext and its
 * 16-byte tag, under the key agreed by the ECDH exchange. A wrong key fails the tag check.
 */
public class AESUtil {
    private static final int NONCE_LENGTH = 12;
    private static final int TAG_BITS = 128;

    /** The plain text; an IllegalStateException when there is no key or the text fails to decrypt. */
    public static String decrypt(String base64, byte[] key) {
        if (key == null) throw new IllegalStateException("no AES key");
        byte[] all = Base64.decode(base64, Base64.NO_WRAP);
        if (all.length <= NONCE_LENGTH) throw new IllegalStateException("ciphertext too short");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(TAG_BITS, all, 0, NONCE_LENGTH));
            byte[] plain = cipher.doFinal(all, NONCE_LENGTH, all.length - NONCE_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("decrypt failed", e);
        }
    }
}
