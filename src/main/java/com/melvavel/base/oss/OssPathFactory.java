/*
 * Builds the object-key prefix for an upload from its category number and storage type, adding a
 * dated folder for chat media.
 */
package com.melvavel.base.oss;

import android.text.format.DateFormat;

public class OssPathFactory {

    public static String buildPathByType(String type, int model) {
        // Only type "2" gets the "attachment" prefix, joined with no separator; for example, model
        // 1 gives "attachmentavatar/".
        return "2".equals(type) ? "attachment" + getCategoryPath(model) : getCategoryPath(model);
    }

    /**
     * Models 1, 2, 3, 10 and 11 have fixed folders with no date. Models 5 to 8 map to chat
     * subfolders, and any other number, including 4 and 9, falls back to the chat image folder.
     */
    public static String getCategoryPath(int model) {
        if (model == 1) {
            return "avatar/";
        } else if (model == 2) {
            return "avatar_group/";
        } else if (model == 3) {
            return "background/";
        } else if (model == 10) {
            return "universal/";
        } else if (model == 11) {
            return "tag/";
        } else {
            String path = "chat/{date}/image/";
            switch (model) {
                case 5:
                    path = "chat/{date}/shortvideo/";
                    break;
                case 6:
                    path = "chat/{date}/voice/mp3/";
                    break;
                case 7:
                    path = "chat/{date}/file/";
                    break;
                case 8:
                    path = "chat/{date}/stickers/";
            }

            return resolveDatePlaceholder(path);
        }
    }

    public static String resolveDatePlaceholder(String result) {
        // Replaces every {date} with the device's current local date as eight yyyyMMdd digits, so
        // the same model gives a different folder on each day.
        return result.replace("{date}", DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString());
    }
}
