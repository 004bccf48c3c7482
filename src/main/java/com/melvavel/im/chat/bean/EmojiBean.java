/*
 * One item of an emoji grid list, either an emoji resource or a section title. The list adapter
 * tells the two apart through itemType, which it reads via MultiItemEntity to choose the view
 * type.
 */
package com.melvavel.im.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmojiBean implements MultiItemEntity {
    public static final int TYPE_RES = 1;
    public static final int TYPE_TITLE = 2;
    public int resId;
    public String title;
    public int itemType;

    public int index;

    public EmojiBean(int resId,int itemType,int index){
        this.resId = resId;
        this.itemType = itemType;
        this.index = index;
    }

    /**
     * Leaves index at 0 and title null.
     */
    public EmojiBean(int resId,int itemType){
        this.resId = resId;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
