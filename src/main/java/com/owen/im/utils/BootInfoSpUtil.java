/*
 * Reads a boot-info string kept in the private "spUtils" preferences, where both its key and its
 * value are stored encrypted by LatM under the static secretKey. getInstance creates the shared
 * instance lazily under a class lock, and getBootInfo encrypts the key name, reads the value and
 * decrypts it.
 */
package com.owen.im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;

public class BootInfoSpUtil {
    // Key handed to LatM for encrypting and decrypting; assigned from outside this class
    public static String secretKey;
    public static BootInfoSpUtil instance;

    public static BootInfoSpUtil getInstance() {
        if (instance == null) {
            synchronized (BootInfoSpUtil.class) {
                if (instance == null) {
                    instance = new BootInfoSpUtil();
                }
            }
        }
        return instance;
    }

    public final SharedPreferences preferences;

    public BootInfoSpUtil() {
        preferences = Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public String encrypt(String input){
        // Starts as the input so that, if LatM throws, the exception is swallowed and the input
        // comes back unchanged.
        String result = input;
        try{
            result = LatM.getInstance().ea(Utils.getApp(), secretKey, input);
        }catch (Exception ignored){}
        return result;
    }

    public String decrypt(String input){
        String result = input;
        try {
            result = LatM.getInstance().da(Utils.getApp(), secretKey, input);
        }catch (Exception ignored){}
        return result;
    }

    public String getBootInfo() {
        String key = encrypt("bootInfo");
        String bootInfo = preferences.getString(key, "");
        // A missing or empty stored value returns "" without calling decrypt.
        if (TextUtils.isEmpty(bootInfo)) {
            return "";
        } else {
            return decrypt(bootInfo);
        }
    }
}
