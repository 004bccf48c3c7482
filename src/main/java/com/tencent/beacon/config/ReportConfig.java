/*
 * Holds the reporting settings for one type. The type code is fixed at construction, the public
 * label starts empty and the enabled flag starts false. The extras map and the allowed and blocked
 * key sets start null, and each setter stores the reference it is given.
 */
package com.tencent.beacon.config;

import java.util.Map;
import java.util.Set;

public class ReportConfig {
    final private int typeCode;
    public String label = "";
    private boolean enabled = false;
    /**
     * Stays null until setExtras is called, and getExtras returns it as is, so callers must handle
     * null.
     */
    private Map<String, String> extras = null;
    private Set<String> allowedKeys = null;
    private Set<String> blockedKeys = null;

    public Map<String, String> getExtras() {
        return extras;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public void setBlockedKeys(Set<String> keys) {
        this.blockedKeys = keys;
    }

    public void setAllowedKeys(Set<String> keys) {
        this.allowedKeys = keys;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ReportConfig(int type) {
        this.typeCode = type;
    }
}
