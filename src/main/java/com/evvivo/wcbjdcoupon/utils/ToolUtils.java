package com.evvivo.wcbjdcoupon.utils;

import com.evvivo.wcbjdcoupon.common.share.WxShareUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * Input checks and other small tools.
 */
public class ToolUtils {

    /** Original ids of the shopping mini programs that open a goods link. */
    private static final String JX_MINI_PROGRAM_ID = "YOUR_JX_MINI_PROGRAM_ID";
    private static final String JD_MINI_PROGRAM_ID = "YOUR_JD_MINI_PROGRAM_ID";
    private static final String DML_MINI_PROGRAM_ID = "YOUR_DML_MINI_PROGRAM_ID";

    /** Mainland China mobile number: 11 digits, a leading 1, second digit 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True when mobile is a mainland China mobile number such as "13812345678". The text is not
     * trimmed, so spaces, a "+86" prefix or separators make it fail.
     */
    public static boolean isMobileNum(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** Lower-case hex MD5 of text's UTF-8 bytes (passwords are sent this way). */
    public static String MD5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a goods link in the Jingxi mini program. */
    public static boolean wxLaunchMiniProgramByJx(String link) {
        return WxShareUtils.launchMiniProgram(JX_MINI_PROGRAM_ID, linkPage(link));
    }

    /** Opens a goods link in the JD mini program. */
    public static boolean wxLaunchMiniProgramByJd(String link) {
        return WxShareUtils.launchMiniProgram(JD_MINI_PROGRAM_ID, linkPage(link));
    }

    /** Opens a page path in the DML mini program. */
    public static boolean wxLaunchMiniProgramByDml(String path) {
        return WxShareUtils.launchMiniProgram(DML_MINI_PROGRAM_ID, path);
    }

    private static String linkPage(String link) {
        try {
            return "pages/index/index?url=" + URLEncoder.encode(MyUtils.getString(link), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
