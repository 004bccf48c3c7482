/*
 * Holds the settings LoganHelper reads when it builds log entries and configures Logan: identity
 * fields, the log file name, encryption key material, the upload URL and optional extra data.
 * Lombok generates the annotated accessors, and chain = true makes the generated setters return
 * this so they can be chained.
 */
package com.drasano;

import android.content.Context;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
public class Config {
    @Setter
    @Getter
    public String token;
    @Setter
    @Getter
    public String deviceId;
    @Getter
    public String logFileName;
    @Getter
    public String encryptKey;
    public String encryptIv;
    @Getter
    @Setter
    public String publishUrl;
    @Setter
    @Getter
    public String userName = "未知用户";
    @Setter
    @Getter
    public String userId = "未知用户";
    @Getter
    public Context context ;
    @Setter
    @Getter
    public Object extra;
    @Setter
    @Getter
    public String ip;
    @Getter
    public String appId;

    public Config(Context context) {
        // The user fields start as "未知用户"; the constructor fixes the file name and the key
        // material.
        this.logFileName = "cim_log_record_logan";
        this.encryptKey = "0123456789012345";
        this.encryptIv = "0123456789012345";
        this.context = context;
    }

    public Config setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public void initLogan(boolean isDebug,String loganPath,String loganName){
        // configureLogan reads LoganHelper.config rather than this instance, so
        // LoganHelper.initConfig must run first.
        LoganHelper.getInstance().configureLogan(isDebug, loganPath, loganName);
    }

}
