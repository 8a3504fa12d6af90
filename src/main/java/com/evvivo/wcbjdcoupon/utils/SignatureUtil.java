/*
 * Signs a request URL. The query parameters are parsed into a map, the keys are sorted, and each
 * key=value pair is joined with no separator, leaving out "signature". A secret key is appended
 * and the result is hashed with SHA-1 into lowercase hex.
 */
package com.evvivo.wcbjdcoupon.utils;

import com.blankj.utilcode.util.LogUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SignatureUtil {
	private static final String TAG = "SignatureUtil";

	/**
	 * 生成SHA1摘要
	 *
	 * @return 摘要字符串
	 */
	public static String genSignature(String url) {
		String params = url;
		Map<String, String> parameters = CRequest.URLRequest(params);
		Set<String> keySet = parameters.keySet();
		List<String> keyList = new ArrayList<>(keySet);
		// Sorting makes the result independent of parameter order. For example, "b=2&a=1" becomes
		// "a=1b=2" and then gets the key.
		Collections.sort(keyList);
		StringBuilder stringBuilder = new StringBuilder();

		for (int i = 0; i < keyList.size(); i++) {
			if (!(keyList.get(i).equals("signature"))) {
				stringBuilder.append(keyList.get(i)).append('=')
						.append(parameters.get(keyList.get(i)));
			}
		}
		String key = "SIGN_KEY_PLACEHOLDER";

		// 日志中只输出未拼接密钥的排序结果
		String strAfterSort = stringBuilder.toString();
		stringBuilder.append(key);
		String strBeforeSort = params;
		String strAfterSortAndAddKey = stringBuilder.toString();
		LogUtils.i(TAG + "key键---排序前 : " + strBeforeSort);
		LogUtils.i(TAG + "key键---排序后 : " + strAfterSort);
		LogUtils.i(TAG + "key键---加密后--: "
				+ getSHA1(strAfterSortAndAddKey));

		String sha1 = getSHA1(stringBuilder.toString());
		LogUtils.i(TAG + "sha1 : " + sha1);
		return sha1;
	}

	/**
	 * SHA1 摘要，失败时返回原字符串
	 *
	 * @return String
	 */
	protected static String getSHA1(String decript) {
		// If the digest throws, the input string is returned unhashed.
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA1");
			digest.update(decript.getBytes("UTF-8"));
			byte messageDigest[] = digest.digest();
			return byte2hex(messageDigest);
		} catch (Exception e) {
		}
		return decript;
	}

	/**
	 * Pads each byte to two hex digits, so 0x0A gives "0a" and a SHA-1 digest always gives 40
	 * characters.
	 */
	protected static String byte2hex(byte[] b) { // 二进制转字符串
		StringBuilder sb = new StringBuilder();
		String temp;
		for (int i = 0; i < b.length; i++) {
			temp = Integer.toHexString(0xFF & b[i]);
			if (temp.length() == 1) {
				sb.append("0");
			}
			sb.append(temp);

		}
		return sb.toString().toLowerCase();
	}

	/**
	 * Returns null for empty or odd-length input; otherwise each pair of hex digits becomes one
	 * byte.
	 */
	protected static byte[] hex2byte(String hex) {
		StringBuilder sb = new StringBuilder(hex);
		int len = hex.length();
		byte[] bytes;
		if (len == 0 || len % 2 == 1) {
			return null;
		} else {
			bytes = new byte[len / 2];
			for (int i = 1; i <= len; i++) {
				if (i % 2 == 0) {
					int value = Integer.decode("0x"
							+ sb.substring((i - 2), i));
					bytes[(i / 2) - 1] = (byte) value;
				}
			}
			return bytes;
		}
	}
}
