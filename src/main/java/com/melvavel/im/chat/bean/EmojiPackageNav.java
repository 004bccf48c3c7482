package com.melvavel.im.chat.bean;

/**
 * A built-in emoji panel page, shown in the nav bar with a local icon.
 */
public class EmojiPackageNav extends EmojiPackage {
    public int iconRes;
    public String name;

    public EmojiPackageNav(int type, int iconRes, String name) {
        this.id = String.valueOf(type);
        this.displayType = type;
        this.iconRes = iconRes;
        this.name = name;
    }
}
