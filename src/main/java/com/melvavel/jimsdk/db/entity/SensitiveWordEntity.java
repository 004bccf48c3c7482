/*
 * Plain holder for one row of the sensitive table: a numeric id, the word text, server and
 * update-time strings, and three int codes for scene type, status and filter type. It only stores
 * and returns values; no field is checked, converted or derived.
 */
package com.melvavel.jimsdk.db.entity;

import androidx.annotation.Keep;

@Keep
public class SensitiveWordEntity {
    public static final String WCDB_TABLE_NAME = "sensitive";
    long id;
    String wordText;
    String server;
    String updateTime;
    int sceneType;
    int status;
    int filterType;


    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public String getWordText() {
        return wordText;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setWordText(String wordText) {
        this.wordText = wordText;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
