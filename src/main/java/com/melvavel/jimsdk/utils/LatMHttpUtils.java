/*
 * Signs request paths and unpacks response bodies through LatM, using a tenant code cached in the
 * static tenantCode. loadTenantCode fills that cache from the "bootInfo" JSON saved in SDKSPUtils,
 * and reads it again only after clearTenantCode empties it. Calls for system/v2/getSystemConfig
 * use fixed arguments, and for responses a different LatM method, instead of the tenant code.
 */
package com.melvavel.jimsdk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.drasano.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatMHttpUtils {

    public static LatMHttpUtils instance;

    public static LatMHttpUtils getInstance() {
        if (instance == null) {
            synchronized (LatMHttpUtils.class) {
                if (instance == null) {
                    instance = new LatMHttpUtils();
                }
            }
        }
        return instance;
    }

    public static String tenantCode = "";

    public void clearTenantCode() {
        tenantCode = "";
    }

    public String encrypt(String plain) {
        String code = TextUtils.isEmpty(tenantCode) ? "" : tenantCode;
        return LatM.getInstance().dos(Utils.getApp(), code, plain);
    }

    /**
     * Reads bootInfo's nested "mConfigInfo" object; a missing string, a missing key or malformed
     * JSON leaves tenantCode empty, so the next call tries again.
     */
    public static void loadTenantCode() {
        if (!TextUtils.isEmpty(tenantCode)) {
            return;
        }
        String bootInfo = SDKSPUtils.getInstance().getString("bootInfo");
        if (!TextUtils.isEmpty(bootInfo)) {
            try {
                JSONObject json = new JSONObject(bootInfo);
                json = json.getJSONObject("mConfigInfo");
                if (json.has("tenantCode")) {
                    tenantCode = json.getString("tenantCode");
                }
            } catch (Exception ignored) {
            }
        }
    }

    public String signRequest(String url, long timestamp) {
        // Each prefix is deleted wherever it occurs, so "/biz/user/info" becomes "user/info".
        String filterUrl = url.replace("/biz/", "")
                .replace("/auth/", "")
                .replace("/zim-file/", "");
        loadTenantCode();
        String signature = "";
        String uri = filterUrl;
        if (filterUrl.contains("system/v2/getSystemConfig")) {
            signature = LatM.getInstance().isv(Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", timestamp);
        } else {
            signature = LatM.getInstance().isv(Utils.getApp(),
                    !TextUtils.isEmpty(tenantCode) ? tenantCode : "",
                    uri,
                    timestamp);
        }
        return signature;
    }

    /**
     * Only a non-empty string "data" field is passed through LatM. The result replaces it as a
     * JSON object if it starts with "{", as an array if it starts with "[", or otherwise as plain
     * text. An empty result or any exception returns the response as given, because respStr is
     * reassigned only after every step succeeds.
     */
    public String decryptResponse(String url, String respStr) {
        loadTenantCode();
        try {
            JSONObject json = new JSONObject(respStr);
            String data = json.optString("data", "");

            if (!TextUtils.isEmpty(data) && json.opt("data") instanceof String) {
                String decrypted = "";
                if (url.contains("system/v2/getSystemConfig")) {
                    decrypted = LatM.getInstance().dis(Utils.getApp(), data);
                } else {
                    decrypted = LatM.getInstance().dos(Utils.getApp(),
                            tenantCode,
                            data);
                }

                if (!TextUtils.isEmpty(decrypted)) {
                    if (decrypted.startsWith("{")) {
                        json.put("data", new JSONObject(decrypted));
                    } else if (decrypted.startsWith("[")) {
                        json.put("data", new JSONArray(decrypted));
                    } else {
                        json.put("data", decrypted);
                    }
                    respStr = json.toString();
                }
            }

        } catch (Exception e) {
            Logger.notice("ResponseInterceptor Exception:" + e.getMessage());
        }
        return respStr;
    }
}
