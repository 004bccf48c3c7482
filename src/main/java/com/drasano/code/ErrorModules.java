/*
 * Holds the two-character module codes and maps them to Chinese display names. isValidModule and
 * getModuleDescription use the same constant set, and both treat UNKNOWN "00" as not a real
 * module.
 */
package com.drasano.code;

public final class ErrorModules {
    public static final String UNKNOWN = "00";
    public static final String INITIALIZATION = "01";
    public static final String NETWORK = "02";
    public static final String SINGLE_CHAT = "03";
    public static final String GROUP_CHAT = "04";
    public static final String AUTHENTICATION = "05";
    public static final String STORAGE = "06";
    public static final String MESSAGE = "07";
    public static final String MEDIA = "08";
    public static final String OTHER = "99";


    private ErrorModules() {}

    /**
     * UNKNOWN is absent from the list, so "00" and any unlisted code such as "09" fail. Matching
     * is exact, so "1" does not match "01".
     */
    public static boolean isValidModule(String code) {
        return code != null && (
                code.equals(INITIALIZATION) ||
                        code.equals(NETWORK) ||
                        code.equals(SINGLE_CHAT) ||
                        code.equals(GROUP_CHAT) ||
                        code.equals(AUTHENTICATION) ||
                        code.equals(STORAGE) ||
                        code.equals(MESSAGE) ||
                        code.equals(MEDIA) ||
                        code.equals(OTHER));
    }

    public static String getModuleDescription(String code) {
        // Null is handled before the switch because switching on a null String throws
        // NullPointerException.
        if (code == null) {
            return "未知模块";
        }else {
            switch (code) {
                case INITIALIZATION:
                    return "初始化模块";
                case NETWORK:
                    return "网络通讯模块";
                case SINGLE_CHAT:
                    return "单聊业务模块";
                case GROUP_CHAT:
                    return "群聊业务模块";
                case AUTHENTICATION:
                    return "用户认证模块";
                case STORAGE:
                    return "数据存储模块";
                case MESSAGE:
                    return "消息处理模块";
                case MEDIA:
                    return "多媒体模块";
                case OTHER:
                    return "其他模块";
                // Covers UNKNOWN "00" as well as every unlisted code.
                default:
                    return "未知模块";
            }
        }

    }
}
