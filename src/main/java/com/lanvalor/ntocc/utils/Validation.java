/*
 * Format checks for phone and ID numbers; both return false for null.
 */
package com.lanvalor.ntocc.utils;

/**
 * 手机号、身份证号的格式校验。
 */
public class Validation {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    // 大陆手机号：1 开头的 11 位数字
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    // 18 位身份证号，最后一位按 ISO 7064 MOD 11-2 校验
    public static boolean isIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // For "110101199003071233" the weighted sum is 174, 174 % 11 = 9, and ID_CHECK[9] is '3',
        // matching the last digit.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }
}
