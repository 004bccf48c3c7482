package com.melvavel.im.chat.bean;

/**
 * One page of the emoji panel: the small emoji (displayType 1), the liked stickers (2) or a
 * sticker package (3). isSelect marks the page shown in the nav bar.
 */
public class EmojiPackage {
    public String id;
    public int displayType;
    public boolean isSelect;
}
