package com.melvavel.im.chat.utils;

import android.text.TextUtils;

import com.melvavel.im.chat.R;

import java.util.Locale;

/**
 * The icon and the short label that stand for a file by its extension.
 */
public class MessageFileIcons {

    /** The extension of a name or path, lower case, without the dot; "" when there is none. */
    private static String extensionOf(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int slash = fileName.lastIndexOf('/');
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot < slash || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static int getIconRes(String fileName) {
        switch (extensionOf(fileName)) {
            case "pdf":
                return R.drawable.chat_file_pdf;
            case "doc":
            case "docx":
            case "txt":
            case "rtf":
                return R.drawable.chat_file_doc;
            case "xls":
            case "xlsx":
            case "csv":
                return R.drawable.chat_file_xls;
            case "ppt":
            case "pptx":
                return R.drawable.chat_file_ppt;
            case "zip":
            case "rar":
            case "7z":
            case "tar":
            case "gz":
                return R.drawable.chat_file_zip;
            case "mp3":
            case "wav":
            case "aac":
            case "m4a":
            case "mp4":
            case "mov":
            case "avi":
            case "mkv":
                return R.drawable.chat_file_media;
            default:
                return R.drawable.chat_file_other;
        }
    }

    /** The upper-case extension shown on the icon, at most four letters. */
    public static String getExtensionLabel(String fileName) {
        String ext = extensionOf(fileName).toUpperCase(Locale.ROOT);
        return ext.length() > 4 ? ext.substring(0, 4) : ext;
    }
}
