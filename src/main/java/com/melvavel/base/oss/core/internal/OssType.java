package com.melvavel.base.oss.core.internal;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Storage provider named by the boot config's oss_config_type.
 */
@StringDef({OssType.MINIO, OssType.ALI, OssType.MINIO_S3, OssType.QCLOUD, OssType.HUAWEI})
@Retention(RetentionPolicy.SOURCE)
public @interface OssType {
    /** The server's own MinIO gateway. */
    String MINIO = "0";
    String ALI = "1";
    /** MinIO or S3 through the AWS SDK. */
    String MINIO_S3 = "2";
    String QCLOUD = "3";
    String HUAWEI = "4";
}
