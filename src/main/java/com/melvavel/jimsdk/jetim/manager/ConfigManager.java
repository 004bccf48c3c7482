package com.melvavel.jimsdk.jetim.manager;

import android.content.Context;

import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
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
    private final NotifyConfig notifyConfig = new NotifyConfig();

    /** How calls and messages alert the user. */
    public NotifyConfig getNotifyConfig() {
        return notifyConfig;
    }

    /**
     * The logged-in user as the SDK holds it, first read from the saved user info.
     */
    public UserInfoApi.UserInfo currentUser;

    public UserInfoApi.UserInfo getCurrentUser() {
        if (currentUser == null) {
            currentUser = SpManager.getInstance().getUserInfo();
            if (currentUser == null) {
                currentUser = new UserInfoApi.UserInfo();
            }
        }
        return currentUser;
    }

    public String getUserUid() {
        return config.getUserId();
    }

    /**
     * The HTTP settings: the same entity, whose server URL racing sets.
     */
    public ConfigEntity getHttpConfig() {
        return config;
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
