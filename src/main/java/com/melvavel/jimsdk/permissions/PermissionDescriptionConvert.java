package com.melvavel.jimsdk.permissions;

import android.content.Context;

import java.util.List;

/**
 * The text telling the user which permissions a feature asks for.
 */
public final class PermissionDescriptionConvert {

    private PermissionDescriptionConvert() {
    }

    /**
     * The names of the permissions' groups, joined ("camera, microphone").
     */
    public static String joinPermissionDescription(Context context, List<String> permissions) {
        return PermissionNameConvert.joinPermissionNames(context,
                PermissionNameConvert.toPermissionGroupNames(context, permissions));
    }
}
