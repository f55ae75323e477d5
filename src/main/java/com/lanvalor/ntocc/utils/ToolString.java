/*
 * Blank test: trim strips only characters at or below U+0020, so full-width spaces count as
 * content.
 */
package com.lanvalor.ntocc.utils;

public class ToolString {

    /**
     * null、空串或只有空白都算空。
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
