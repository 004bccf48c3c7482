/*
 * Lazily created singleton that owns the SDK's one ConfigManager and exposes the current user
 * through it.
 */
package com.melvavel.jimsdk.jetim;

import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.jimsdk.jetim.manager.ConfigManager;

public class JIMSdk
{
    public String tag = "⌈ JIMSDK ⌋";

    public static volatile JIMSdk instance;

    public ConfigManager configManager = new ConfigManager();

    public ConfigManager getConfigManager()
    {
        return configManager;
    }


    /**
     * ConfigManager loads the saved user on first use and falls back to an empty UserInfo, so this
     * never returns null.
     */
    public UserInfoApi.UserInfo getCurrentUser()
    {
        return configManager.getCurrentUser();
    }

    public static JIMSdk getInstance()
    {
        if (instance == null)
        {
            synchronized (JIMSdk.class)
            {
                if (instance == null)
                {
                    instance = new JIMSdk();
                }
            }
        }
        return instance;
    }

}
