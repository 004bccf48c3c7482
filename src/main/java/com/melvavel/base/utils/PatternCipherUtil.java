/*
 * Persists a gesture pattern, as a JSON list of integers, and two failure counters in the
 * key-value store named by spName. Every method takes that name and opens the store again, so
 * saving, loading, checking and clearing one user's data must all use the same name. The pattern
 * lives under "patternCipher", while "patternCipherErrorTimes" and "pwdErrorTimes" count failures
 * independently, each read with a default of 0.
 */
package com.melvavel.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SDKSPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//图案密码（手势）工具类
public class PatternCipherUtil {

    public static void savePatternCipher(String spName, List<Integer> patternList) {
        String patternCipherString = GsonUtils.getGson().toJson(patternList);
        SDKSPUtils.getInstance(spName).put("patternCipher", patternCipherString,true);
    }
    /**
     * Returns null when nothing is stored or the stored string is empty; a saved empty list comes
     * back as an empty list rather than null.
     */
    public static List<Integer> loadPatternCipher(String spName) {
        String patternCipherString = SDKSPUtils.getInstance(spName).getString("patternCipher");
        if (TextUtils.isEmpty(patternCipherString))
            return null;
        return GsonUtils.getGson().fromJson(patternCipherString, new TypeToken<List<Integer>>() {}.getType());
    }

    public static void clearPwdErrorTimes(String spName) {
        SDKSPUtils.getInstance(spName).remove("pwdErrorTimes");
    }

    /**
     * Reads the count (0 when the key is absent), adds one and writes it back, so the first
     * failure stores 1; the clear methods reset the count by removing the key.
     */
    public static void incrementPatternCipherErrorTimes(String spName) {
        int i= SDKSPUtils.getInstance(spName).getInt("patternCipherErrorTimes",0);
        i+=1;
        SDKSPUtils.getInstance(spName).put("patternCipherErrorTimes",i);
    }
    public static void clearPatternCipherErrorTimes(String spName) {
        SDKSPUtils.getInstance(spName).remove("patternCipherErrorTimes");
    }
    public static void incrementPwdErrorTimes(String spName) {
        int i= SDKSPUtils.getInstance(spName).getInt("pwdErrorTimes",0);
        i+=1;
        SDKSPUtils.getInstance(spName).put("pwdErrorTimes",i);
    }
    public static int getPatternCipherErrorTimes(String spName) {
        return SDKSPUtils.getInstance(spName).getInt("patternCipherErrorTimes",0);
    }

    public static void clearPatternCipher(String spName) {
        SDKSPUtils.getInstance(spName).remove("patternCipher");
    }

    public static int getPwdErrorTimes(String spName) {
        return SDKSPUtils.getInstance(spName).getInt("pwdErrorTimes",0);
    }

    /**
     * Unlike a null check on loadPatternCipher, this also returns false when an empty list was
     * saved.
     */
    public static boolean hasPatternCipher(String spName) {
        String patternCipherString = SDKSPUtils.getInstance(spName).getString("patternCipher");
        if (TextUtils.isEmpty(patternCipherString))
            return false;
        List<Integer> patternList = GsonUtils.getGson().fromJson(patternCipherString, new TypeToken<List<Integer>>() {}.getType());
        return patternList != null && !patternList.isEmpty();
    }

}
