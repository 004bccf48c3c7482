package com.melvavel.base.oss.minio.model;

/**
 * Settings of uploads to the MinIO gateway.
 */
public class Config {
    /** Gateway base, the server URL plus "/oss"; set before each upload. */
    public static String baseUrl;
    /** Size of one part of a multipart upload: 5 MB. */
    public static int partSize = 5 * 1024 * 1024;
    /** Files larger than this go up in parts: 10 MB. */
    public static long multipartThreshold = 10L * 1024 * 1024;
}
