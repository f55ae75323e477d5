/*
 * Bank card check that returns a string, either "true" or a message, so the result is compared as
 * text.
 */
package com.lanvalor.ntocc.utils;

/**
 * 银行卡号校验。
 */
public class yinhang {

    /**
     * 按 Luhn（模 10）算法校验卡号：通过返回 "true"，否则返回不通过的原因。
     */
    public static String luhmCheck(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return "银行卡号应为12到19位数字";
        }
        int sum = 0;
        boolean twice = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int n = cardNo.charAt(i) - '0';
            // Every second digit from the right is doubled, and 9 is taken off above 9: an 8
            // becomes 16 and then 7.
            if (twice) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            twice = !twice;
        }
        return sum % 10 == 0 ? "true" : "银行卡号校验不通过";
    }
}
