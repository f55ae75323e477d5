/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the 16-byte digest as Base64 with no
 * line breaks, so the result is always 24 characters ending in two '=' signs.
 */
package com.lanvalor.ntocc.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 文本（UTF-8）的 MD5 摘要，再做 Base64 编码（不换行）。
     */
    public static String getBase64(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
