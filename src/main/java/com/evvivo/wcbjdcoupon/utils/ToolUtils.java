package com.evvivo.wcbjdcoupon.utils;

import java.util.regex.Pattern;

/**
 * Input checks and other small tools.
 */
public class ToolUtils {

    /** Mainland China mobile number: 11 digits, a leading 1, second digit 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True when mobile is a mainland China mobile number such as "13812345678". The text is not
     * trimmed, so spaces, a "+86" prefix or separators make it fail.
     */
    public static boolean isMobileNum(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
