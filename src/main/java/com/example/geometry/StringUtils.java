/*
 * Null-tolerant checks for whether a string holds any character beyond whitespace; isBlank is
 * always the exact negation of hasText.
 */
package com.example.geometry;

public class StringUtils
{
    public static boolean hasText(String text) {
        return text != null && !"".equals(text.trim());
    }
    public static boolean isBlank(String text) {
        return text == null || "".equals(text.trim());
    }
}
