package com.melvavel.base.oss.minio.model;

/**
 * Gateway buckets by upload model (1 avatar, 2 group avatar, 3 background, 4 image, 5 video,
 * 6 voice, 7 file, 8 stickers, 10 universal, 11 tag).
 */
public class Constants {

    public static String getBucketName(int type) {
        switch (type) {
            case 1:
            case 2:
                return "avatar";
            case 3:
                return "background";
            case 10:
                return "universal";
            case 11:
                return "tag";
            default:
                return "chat";
        }
    }
}
