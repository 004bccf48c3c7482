/*
 * Holds two-character error types for initialization failures, with constants in 0x, 1x and 2x
 * blocks. It supplies the description, validity and ordering checks that ErrorCodeBuilder and
 * ErrorCodeManager use. The empty UNKNOWN value is not a valid type, but the builder's ordering
 * check treats it as unset.
 */
package com.drasano.code;

public final class InitializationErrorTypes {
    public static final String UNKNOWN = "";
    public static final String OSS_FAILURE = "00";
    public static final String OSS_NONEXISTENT_FAILURE = "01";
    public static final String OSS_VOID_FAILURE = "02";
    public static final String OSS_DECODE_FAILURE = "03";
    public static final String HTTP_FAILURE = "10";
    public static final String HTTP_DECODE_FAILURE = "11";
    public static final String TCP_FAILURE = "20";
    public static final String TCP_GET_SYSTEM_CONFIG_FAILURE = "21";

    private InitializationErrorTypes() {}

    /**
     * 根据错误代码获取其描述信息。
     *
     * @param code 错误码
     * @return 描述信息
     */
    public static String getErrorTypeDescription(String code) {
        // Required before the switch, since switching on a null String throws
        // NullPointerException.
        if (code == null) {
            return "未知错误类型";
        } else {
            switch (code) {
                case OSS_FAILURE:
                    return "OSS竞速失败";
                case OSS_NONEXISTENT_FAILURE:
                    return "企业号不存在";
                case OSS_VOID_FAILURE:
                // "02" and "03" share one text, and so do "10" and "11" below.
                case OSS_DECODE_FAILURE:
                    return "OSS返回值解析失败";
                case HTTP_FAILURE:
                case HTTP_DECODE_FAILURE:
                    return "短链接竞速失败";
                case TCP_FAILURE:
                    return "长链接竞速失败";
                case TCP_GET_SYSTEM_CONFIG_FAILURE:
                    return "长链接获取系统配置接口失败";
                case UNKNOWN:
                default:
                    return "未知错误类型";
            }
        }
    }
    /**
     * Exact match against the eight listed codes; UNKNOWN and null are rejected.
     */
    public static boolean isValidErrorType(String code) {
        return code != null && (
                code.equals(OSS_FAILURE) ||
                        code.equals(OSS_NONEXISTENT_FAILURE) ||
                        code.equals(OSS_VOID_FAILURE) ||
                        code.equals(OSS_DECODE_FAILURE) ||
                        code.equals(HTTP_FAILURE) ||
                        code.equals(HTTP_DECODE_FAILURE) ||
                        code.equals(TCP_FAILURE) ||
                        code.equals(TCP_GET_SYSTEM_CONFIG_FAILURE));
    }

    /**
     * Compares the codes as integers, so "21" beats "10" but "03" does not, and equal codes return
     * false. An empty second code counts as unset, so the result is true whatever the first code
     * is. A first code that does not parse, such as null or "", returns false through the catch.
     */
    public static boolean isErrorCodeGreater(String errorCode1, String errorCode2) {
        if ("".equals(errorCode2)){
            return true;
        }
        try {
            return Integer.parseInt(errorCode1) > Integer.parseInt(errorCode2);
        }catch (Exception e){
            return false;
        }
    }

}
