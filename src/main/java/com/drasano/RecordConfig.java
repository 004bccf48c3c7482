/*
 * Fluent settings holder for recording: each hand-written setter returns this, Lombok generates
 * getters for the annotated fields, and applyRecord passes two flags to the RecordHelper
 * singleton.
 */
package com.drasano;

import android.content.Context;

import lombok.Getter;

public class RecordConfig {
    @Getter
    public String recordName;
    public boolean debugEnabled;
    @Getter
    public String rootDir = "";
    public String fileSuffix = "";
    public String version;
    @Getter
    public String filePath;
    @Getter
    public String userName = "未知用户";
    @Getter
    public String userId = "未知用户";
    @Getter
    public Context context;

    public RecordConfig(Context context) {
        this.context = context;
    }

    public RecordConfig setRootDir(String rootDir) {
        this.rootDir = rootDir;
        return this;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public RecordConfig setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
        return this;
    }

    public RecordConfig setRecordName(String recordName) {
        this.recordName = recordName;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public RecordConfig setVersion(String version) {
        this.version = version;
        return this;
    }

    public RecordConfig setFileOptions(String filePath, boolean isFileOptions) {
        // The flag is stored as debugEnabled, so this single call sets both the file path and that
        // flag.
        this.debugEnabled = isFileOptions;
        this.filePath = filePath;
        return this;
    }


    public void applyRecord(boolean b, boolean netWorkAvailable) {
        // Passes only the two booleans; this call does not hand this instance's fields to
        // RecordHelper.
        RecordHelper.getInstance().record(b, netWorkAvailable);
    }

    public RecordConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RecordConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
