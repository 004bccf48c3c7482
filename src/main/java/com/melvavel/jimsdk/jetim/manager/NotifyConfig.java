package com.melvavel.jimsdk.jetim.manager;

/**
 * How incoming calls and messages alert the user: ringing and vibrating, both on by default.
 */
public class NotifyConfig {

    private boolean vibrateEnabled = true;
    private boolean ringEnabled = true;

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public boolean isRingEnabled() {
        return ringEnabled;
    }

    public void setRingEnabled(boolean ringEnabled) {
        this.ringEnabled = ringEnabled;
    }
}
