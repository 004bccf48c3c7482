/*
 * Holds one entry of a collected-items list: the server item it came from, plus display fields
 * such as text, link, message, author, cover and timestamp that are filled in through setters
 * after construction. The constructor sets only the item and the view type, so every other field
 * starts null or zero until it is set. getItemType hands the view type to a multi-type list
 * adapter so it can pick a layout for each entry. Equality and hashing rest on the wrapped item
 * alone.
 */
package com.melvavel.im.mine.bean;

import com.melvavel.base.http.api.CollectGetListApi;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Objects;

public class CollectListModel implements MultiItemEntity {

    /**
     * This is the only field that equals and hashCode read, so two models that differ in every
     * other field still compare equal.
     */
    public CollectGetListApi.Response.ItemsDTO item;
    public String content;
    public int itemType;
    public String desc;
    public String url;
    public MsgBean msgBean;
    public String source;
    public long timestamp;
    public String nickname;
    public String avatar;
    public String cover;
    public String subtitle;
    public String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public MsgBean getMsgBean() {
        return msgBean;
    }

    /**
     * Compares by the wrapped item only and requires exactly the same class, so a subclass
     * instance never equals a plain one, and two models whose items are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CollectListModel that = (CollectListModel) o;
        return Objects.equals(item, that.item);
    }

    /**
     * Hashes only the item, which keeps it consistent with equals; a null item hashes to 31,
     * because Objects.hash wraps it in a one-element array.
     */
    @Override
    public int hashCode() {
        return Objects.hash(item);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSource() {
        return source;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUrl() {
        return url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public void setMsgBean(MsgBean msgBean) {
        this.msgBean = msgBean;
    }


    public String getCover() {
        return cover;
    }

    public CollectListModel(CollectGetListApi.Response.ItemsDTO item, int itemType) {
        this.item = item;
        this.itemType = itemType;
    }

    public CollectGetListApi.Response.ItemsDTO getItem() {
        return item;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
