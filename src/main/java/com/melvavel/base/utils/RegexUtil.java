package com.melvavel.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input rules for accounts, phones, passwords and search keywords.
 */
public class RegexUtil {
    /** Digits only, 5 to 15 of them (national or international numbers without "+"). */
    private static final Pattern PHONE = Pattern.compile("^\\+?\\d{5,15}$");
    /** Account names start with a letter and hold letters, digits and underscores, 4 to 20 long. */
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{3,19}$");
    /** Letters, digits and the printable ASCII symbols. */
    private static final Pattern PASSWORD_CHARS = Pattern.compile("^[A-Za-z0-9!-/:-@\\[-`{-~]+$");
    /** 8 to 16 characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z0-9!-/:-@\\[-`{-~]{8,16}$");
    /** Six digits. */
    private static final Pattern SECURITY_CODE = Pattern.compile("^\\d{6}$");
    /** Characters with a meaning in SQL LIKE / FTS patterns. */
    private static final Pattern KEYWORD_SPECIAL = Pattern.compile("[%_'\"\\\\*]");

    public static boolean isPhone(String input) {
        return !TextUtils.isEmpty(input) && PHONE.matcher(input).matches();
    }

    public static boolean isAccount(String input) {
        return !TextUtils.isEmpty(input) && ACCOUNT.matcher(input).matches();
    }

    public static boolean isAllowedPasswordChars(String input) {
        return !TextUtils.isEmpty(input) && PASSWORD_CHARS.matcher(input).matches();
    }

    public static boolean isValidPassword(String input) {
        return !TextUtils.isEmpty(input) && PASSWORD.matcher(input).matches();
    }

    public static boolean isValidSecurityCode(String input) {
        return !TextUtils.isEmpty(input) && SECURITY_CODE.matcher(input).matches();
    }

    /**
     * Removes the characters that would change the meaning of a search query.
     */
    public static String filterKeyword(String keyword) {
        if (keyword == null) {
            return "";
        }
        return KEYWORD_SPECIAL.matcher(keyword).replaceAll("").trim();
    }
}
