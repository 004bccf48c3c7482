/*
 * Carries one role's settings: its id, display name, English name and whether the name is shown,
 * using boxed types so that each value may be null.
 */
package com.owen.im.internal.connect.db.model;

import androidx.annotation.Keep;

@Keep
public class RoleConfigEntity {
    private static final String TAG = "RoleConfigEntity";
    private String roleName;
    private Integer roleId;

    private String enName;
    private Boolean showRoleName;

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }
    public void setShowRoleName(Boolean showRoleName) {
        this.showRoleName = showRoleName;
    }
    /**
     * May return null; unboxing the result straight into a boolean then throws
     * NullPointerException.
     */
    public Boolean getShowRoleName() {
        return showRoleName;
    }
    public String getRoleName() {
        return roleName;
    }
    public void setEnName(String enName) {
        this.enName = enName;
    }
    /**
     * Also boxed, so the result may be null and must not be unboxed into an int unchecked.
     */
    public Integer getRoleId() {
        return roleId;
    }
    public String getEnName() {
        return enName;
    }
}
