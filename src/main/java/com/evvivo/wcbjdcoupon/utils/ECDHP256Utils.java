/*
 * Creates one P-256 (secp256r1) key pair per instance. It exports the public half as URL-encoded
 * Base64 text of the 65-byte uncompressed point. getECDHShareSecret takes a peer key in the same
 * point layout, rebuilds it on the local private key's curve and runs ECDH. getAesKey then
 * stretches the shared secret with an HMAC-SHA256 extract-and-expand step into a 32-byte key. The
 * key pair, set once in the constructor, is the only state, and failures in the agreement or
 * derivation are logged and returned as null instead of thrown.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ECDHP256Utils {

    /**
     * Null when generation failed in the constructor; the two getters below then return null.
     */
    private KeyPair keyPair;

    public ECDHP256Utils() {
        try {
            // 获取 EC 算法的密钥对生成器
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("EC");

            // 指定曲线参数（secp256r1）
            ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp256r1"); // 椭圆曲线密钥对生成的算法参数，secp256r1 就是 P-256

            keyPairGen.initialize(ecSpec);

            keyPair = keyPairGen.generateKeyPair();
        } catch (Exception e) {
            // The exception is swallowed after the toast, so the caller still gets an instance,
            // but without a key pair.
            ToastUtils.toast("密匙对生成失败");
        }
    }

    //获取生成的前端公钥
    public String getUrlEncodePublicKey() {
        // 获取Java的ECPublicKey对象
        ECPublicKey ecPublicKey = (ECPublicKey) keyPair.getPublic();
        // 获取W点（公钥点，BigInteger类型，代表x, y坐标）
        java.security.spec.ECPoint w = ecPublicKey.getW();

        // 获取x坐标和y坐标的BigInteger
        java.math.BigInteger xBigInt = w.getAffineX();
        java.math.BigInteger yBigInt = w.getAffineY();

        // 确保x和y坐标都使用32字节，必要时进行填充或裁剪
        byte[] xBytes = toFixed32Bytes(xBigInt);
        // BigInteger gives coordinates a variable byte length, so each is normalised to exactly 32
        // bytes to keep the point layout fixed.
        byte[] yBytes = toFixed32Bytes(yBigInt);

        // 构建65字节的未压缩公钥：0x04 + X + Y
        byte[] uncompressedPublicKey = new byte[65];
        // 0x04 is the uncompressed-point prefix, and the result is 1 + 32 + 32 = 65 bytes, the
        // same layout getECDHShareSecret checks for.
        uncompressedPublicKey[0] = 0x04;
        System.arraycopy(xBytes, 0, uncompressedPublicKey, 1, 32);
        System.arraycopy(yBytes, 0, uncompressedPublicKey, 33, 32);

        // Base64编码
        String c_strPublicKey = Base64Utils.encode(uncompressedPublicKey);
        try {
            // URL encoding escapes characters such as '+', '/' and '=' so the Base64 text survives
            // inside a query string or form field.
            return URLEncoder.encode(c_strPublicKey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is supported on every Java platform, so this fallback is not expected to run.
            return "";
        }
    }

    public PublicKey getPublicKey() {
        if (keyPair != null) {
            return keyPair.getPublic();
        } else {
            return null;
        }
    }

    public PrivateKey getPrivateKey() {
        if (keyPair != null) {
            return keyPair.getPrivate();
        } else {
            return null;
        }
    }

    // 辅助方法：将BigInteger转换为定长的32字节数组，必要时填充或裁剪
    private byte[] toFixed32Bytes(BigInteger value) {
        // toByteArray is minimal two's complement, so its length varies: a coordinate with its top
        // bit set comes back as 33 bytes with a leading 0x00 sign byte, and a small one comes back
        // as 31 bytes or fewer.
        byte[] rawBytes = value.toByteArray();
        byte[] fixedBytes = new byte[32];

        if (rawBytes.length == 32) {
            System.arraycopy(rawBytes, 0, fixedBytes, 0, 32);
        } else if (rawBytes.length < 32) {
            // Shorter values are right-aligned and left-padded with zeros, so the numeric value is
            // kept; e.g. 31 bytes land at offsets 1 to 31.
            System.arraycopy(rawBytes, 0, fixedBytes, 32 - rawBytes.length, rawBytes.length);
        } else if (rawBytes.length > 32) {
            // Longer values keep their low 32 bytes, which for a 33-byte coordinate drops only the
            // 0x00 sign byte.
            System.arraycopy(rawBytes, rawBytes.length - 32, fixedBytes, 0, 32);
        }

        return fixedBytes;
    }


    /**
     * 通过接收方的公钥和发送方的私钥，计算共享密钥
     *
     * @param contact64PublickKey 申码方的公钥，需要 base64 解码成二进制文件
     * @param privateKey 本方私钥
     * @return 共享密钥
     */
    public byte[] getECDHShareSecret(String contact64PublickKey, PrivateKey privateKey) {

        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch below turns into a
            // null result.
            byte[] pbkb = Base64.decode(contact64PublickKey, Base64.NO_WRAP);
            // Only a 65-byte uncompressed point is accepted; a key in any other format skips the
            // agreement and yields null.
            if (pbkb != null && pbkb.length == 65 && pbkb[0] == 0x04) {
                // c_pbkb是未压缩的公钥数据，去掉0x04，其余部分分别是X和Y
                byte[] xBytes = new byte[32];
                byte[] yBytes = new byte[32];
                System.arraycopy(pbkb, 1, xBytes, 0, 32); // X坐标
                System.arraycopy(pbkb, 33, yBytes, 0, 32); // Y坐标

                // 构造ECPoint
                ECPoint point = new ECPoint(new BigInteger(1, xBytes), new BigInteger(1, yBytes));

                KeyFactory keyFactory = KeyFactory.getInstance("EC");
                // The peer point is placed on the local key's curve, so privateKey must be an
                // ECPrivateKey; any other type throws ClassCastException and the method returns
                // null.
                ECParameterSpec params = ((ECPrivateKey) privateKey).getParams(); // 使用私钥的参数
                ECPublicKeySpec keySpec = new ECPublicKeySpec(point, params);
                PublicKey publicKey = keyFactory.generatePublic(keySpec);

                // 使用ECDH密钥协商
                KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
                keyAgreement.init(privateKey);
                // Two-party ECDH needs only one phase, so the peer key is passed as the last
                // phase.
                keyAgreement.doPhase(publicKey, true);

                // For P-256, the ECDH secret here is the 32-byte x-coordinate of the shared point.
                return keyAgreement.generateSecret();
            }

        } catch (Exception e) {
            Log.e("ECDHP256Utils", "ECDH shared secret computation failed", e);
        }
        // Reached on a rejected format or on any exception, so callers must check for null.
        return null;
    }

    // 生成AesKey
    public static byte[] getAesKey(byte[] sharedSecret, String base64nonce, String info) {
        try {
            String hashAlg = "HmacSHA256";
            // The decoded nonce becomes the HMAC salt and the UTF-8 bytes of info become the
            // context label; a null info throws here and is reported as null.
            byte[] nonce = Base64.decode(base64nonce, Base64.DEFAULT);
            byte[] appInfo = info.getBytes(StandardCharsets.UTF_8);
            // 32 bytes is the key size for AES-256.
            int requiredLen = 32;
            return hkdf(hashAlg, sharedSecret, nonce, appInfo, requiredLen);
        } catch (Exception ex) {
            Log.e("ECDHP256Utils", "AES key derivation failed", ex);
        }
        return null;
    }

    private static byte[] hkdf(String hashAlg, byte[] ikm, byte[] salt, byte[] info, int length) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(hashAlg);
        // This is 32 for HmacSHA256, and it sizes both the default salt and each expand block.
        int hashLen = mac.getMacLength();

        // Extract
        if (salt == null || salt.length == 0) {
            salt = new byte[hashLen];
        }
        mac.init(new SecretKeySpec(salt, hashAlg));
        // Extract step: the HMAC of the input keying material under the salt gives a pseudorandom
        // key of hashLen bytes.
        byte[] prk = mac.doFinal(ikm);

        // Expand
        mac.init(new SecretKeySpec(prk, hashAlg));
        // Expand step: each block is the HMAC, under that key, of the previous block, then info,
        // then a one-byte counter, and blocks are appended until length bytes are filled.
        byte[] okm = new byte[length];
        byte[] t = new byte[0];
        int offset = 0;
        // With HmacSHA256 and length 32, the loop runs once with i = 1.
        byte i = 1;

        while (offset < length) {
            // t is empty on the first pass, so block 1 is HMAC(prk, info || 0x01).
            mac.update(t);
            if (info != null) {
                mac.update(info);
            }
            mac.update(i++);
            t = mac.doFinal();
            // The last block is cut to the bytes still needed; e.g. length 40 takes 32 bytes and
            // then 8.
            int copyLength = Math.min(t.length, okm.length - offset);
            System.arraycopy(t, 0, okm, offset, copyLength);
            offset += copyLength;
        }

        return okm;
    }
}
