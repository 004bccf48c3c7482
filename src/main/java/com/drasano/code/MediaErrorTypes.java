/*
 * Two-character media error types. The tens digit 1 to 5 groups upload back ends: codes ending in
 * 0 are the _STS names and codes ending in 1 are the _UPLOAD names. The 6x codes cover preview
 * failures. ErrorCodeBuilder.withMediaErrorType gates its writes with isValidErrorType, and
 * getErrorTypeDescription supplies Chinese display text. UNKNOWN is not in the valid set.
 */
package com.drasano.code;

public final class MediaErrorTypes {
    public static final String UNKNOWN = "";

    public static final String UPLOAD_MINIO_STS = "10";
    public static final String UPLOAD_MINIO_UPLOAD = "11";
    public static final String UPLOAD_MINIO_S3_STS = "20";
    public static final String UPLOAD_MINIO_S3_UPLOAD = "21";
    public static final String UPLOAD_ALI_STS = "30";
    public static final String UPLOAD_ALI_UPLOAD = "31";
    public static final String UPLOAD_QCLOUD_STS = "40";
    public static final String UPLOAD_QCLOUD_UPLOAD = "41";
    public static final String UPLOAD_HUAWEI_STS = "50";
    public static final String UPLOAD_HUAWEI_UPLOAD = "51";

    public static final String PREVIEW_NETWORK_FAIL = "60";
    public static final String PREVIEW_DECRYPT_FAIL = "61";

    private MediaErrorTypes() {}

    /**
     * 根据错误代码获取其描述信息。
     *
     * @param code 错误码
     * @return 描述信息
     */
    public static String getErrorTypeDescription(String code) {
        // Same null guard as the initialization table, needed because switching on a null String
        // throws NullPointerException.
        if (code == null) {
            return "未知错误类型";
        } else {
            switch (code) {
                // 上传错误类型
                case UPLOAD_MINIO_STS:
                    return "minio获取STS失败";
                case UPLOAD_MINIO_UPLOAD:
                    return "minio上传失败";
                case UPLOAD_MINIO_S3_STS:
                    return "minioS3获取STS失败";
                case UPLOAD_MINIO_S3_UPLOAD:
                    return "minioS3上传失败";
                case UPLOAD_ALI_STS:
                    return "阿里云获取STS失败";
                case UPLOAD_ALI_UPLOAD:
                    return "阿里云上传失败";
                case UPLOAD_QCLOUD_STS:
                    return "腾讯云获取STS失败";
                case UPLOAD_QCLOUD_UPLOAD:
                    return "腾讯云上传失败";
                case UPLOAD_HUAWEI_STS:
                    return "华为云获取STS失败";
                case UPLOAD_HUAWEI_UPLOAD:
                    return "华为云上传失败";

                // 预览错误类型
                case PREVIEW_NETWORK_FAIL:
                    return "预览网络加载失败";
                case PREVIEW_DECRYPT_FAIL:
                    return "预览解密失败";

                // Pairing UNKNOWN with default means the empty code and any unlisted value such as
                // "12" get the unknown text.
                case UNKNOWN:
                default:
                    return "未知错误类型";
            }
        }
    }


    /**
     * Exact match against the twelve listed codes; e.g. "12" or "62" fail, as do UNKNOWN and null.
     */
    public static boolean isValidErrorType(String code) {
        return code != null && (
                code.equals(UPLOAD_MINIO_STS) ||
                        code.equals(UPLOAD_MINIO_UPLOAD) ||
                        code.equals(UPLOAD_MINIO_S3_STS) ||
                        code.equals(UPLOAD_MINIO_S3_UPLOAD) ||
                        code.equals(UPLOAD_ALI_STS) ||
                        code.equals(UPLOAD_ALI_UPLOAD) ||
                        code.equals(UPLOAD_QCLOUD_STS) ||
                        code.equals(UPLOAD_QCLOUD_UPLOAD) ||
                        code.equals(UPLOAD_HUAWEI_STS) ||
                        code.equals(UPLOAD_HUAWEI_UPLOAD) ||
                        code.equals(PREVIEW_NETWORK_FAIL) ||
                        code.equals(PREVIEW_DECRYPT_FAIL));
    }

    /**
     * Same rule as InitializationErrorTypes.isErrorCodeGreater, comparing as integers: "41" beats
     * "31", but "60" against "60" is false. An empty second code returns true, and a first code
     * that does not parse returns false.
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
