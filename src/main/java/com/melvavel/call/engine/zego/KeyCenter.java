/*
 * Process-wide singleton holding the app ID and app sign that the engine's init reads when it
 * builds its profile, so both setters must run before init; until then the field defaults are
 * used.
 */
package com.melvavel.call.engine.zego;

/**
 * Holds the AppID and AppSign used to create the ZegoExpressEngine.
 */
public final class KeyCenter {

    private static KeyCenter instance = new KeyCenter();

    private long appID = 0;
    private String appSign = "";

    public String getAppSign() {
        return appSign;
    }

    public static KeyCenter getInstance() {
        return instance;
    }

    public long getAppID() {
        return appID;
    }

    private KeyCenter() {

    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }
}
