package com.melvavel.jimsdk.jetim.manager;

import android.content.Context;

import com.melvavel.jimsdk.jetim.ConfigEntity;
import com.melvavel.jimsdk.jetim.interfaces.IConfigManager;

/**
 * Owns the single ConfigEntity. setContext writes straight into it and returns the entity for
 * chaining.
 */
public class ConfigManager implements IConfigManager {

    /**
     * final, so the entity instance never changes; only its fields do.
     */
    public final ConfigEntity config = new ConfigEntity();

    public String getUserId() {
        return config.getUserId();
    }

    public ConfigEntity setContext(Context context) {
        return config.setContext(context);
    }

    public Context getContext() {
        return config.getContext();
    }

    public ConfigEntity getConfig() {
        return config;
    }
}
