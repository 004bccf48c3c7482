/*
 * Keeps an in-memory map of the role configs whose role name is shown, filled lazily from the
 * database. getRoleConfig bypasses the map and reads the database each time. saveRoleConfigs
 * replaces the stored rows and empties the map, so the next read reloads it.
 */
package com.owen.im.internal;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import java.util.HashMap;
import java.util.List;

/**
 * 角色配置管理器
 * 负责群聊角色配置的管理
 */
public class RoleConfigManager {
    public IMCore imCore;
    /**
     * Keyed by roleId and holding only configs with showRoleName true.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;

    public RoleConfigManager(IMCore imCore) {
        this.imCore = imCore;
        this.roleConfigs = new HashMap<>();
    }

    public RoleConfigEntity getRoleConfig(int roleId) {
        return imCore.getDbManager().getRoleConfigSql().getRole(roleId);
    }

    public HashMap<Integer, RoleConfigEntity> getVisibleRoleConfigs() {
        // An empty map triggers a reload on every call. If no role is visible, the database is
        // read each time. An exception during the loop leaves whatever was added so far.
        if (roleConfigs.isEmpty()) {
            try {
                List<RoleConfigEntity> roleConfigList = imCore.getDbManager().getRoleConfigSql().getAll();
                for (RoleConfigEntity config : roleConfigList) {
                    if (config.getShowRoleName()) {
                        roleConfigs.put(config.getRoleId(), config);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the live cache, so callers share it with this manager.
        return roleConfigs;
    }

    public void saveRoleConfigs(List<RoleConfigEntity> roleConfigEntities) {
        // The cache is cleared rather than refilled from the argument, so the next
        // getVisibleRoleConfigs rebuilds it from the new rows.
        roleConfigs.clear();
        imCore.getDbManager().getRoleConfigSql().replaceAll(roleConfigEntities);
    }
}
