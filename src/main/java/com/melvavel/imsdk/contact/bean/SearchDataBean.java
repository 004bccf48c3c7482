/*
 * One row of a multi-type search result list. The type passed to the constructor is returned by
 * getItemType, which lets the list adapter pick a layout, and the row can carry a contact, a group
 * or a message as its payload. The payload setters return this for chaining, for example new
 * SearchDataBean(TYPE_CONTACT).setContactEntity(c).
 */
package com.melvavel.imsdk.contact.bean;

import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.jetim.model.conversation.SearchMessageBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchDataBean implements MultiItemEntity {

    /**
     * 联系人title
     */
    public static final  int TYPE_CONTACT_TITLE=0;
    /**
     * 群组title
     */
    public static final  int TYPE_GROUP_TITLE=1;
    /**
     * 消息title
     */
    public static final  int TYPE_SEARCH_TITLE=2;
    /**
     * 联系人
     */
    public static final  int TYPE_CONTACT=3;
    /**
     * 群组
     */
    public static final  int TYPE_GROUP=4;
    /**
     * 消息
     */
    public static final  int TYPE_SEARCH=5;

    /**
     * 从当前联系人展开进去的item
     */
    public static final  int TYPE_CONTACT_EXPAND=6;
    /**
     * 从当前群组展开进去的item
     */
    public static final  int TYPE_GROUP_EXPAND=7;
    /**
     * 从消息展开进去的item
     */
    public static final  int TYPE_SEARCH_EXPAND=8;
    /**
     * The three payload fields are independent of type and of each other; nothing here checks that
     * the payload matches type, and getters return null for any payload that was not set.
     */
    private SearchMessageBean searchMessageBean;
    private ContactEntity contactEntity;
    private GroupListEntity groupListEntity;

    public SearchDataBean setContactEntity(ContactEntity contactEntity) {
        this.contactEntity = contactEntity;
        return this;
    }

    /**
     * The type is fixed at construction, because there is no setter, so a row's layout cannot
     * change after it is created.
     */
    private int type;

    public SearchDataBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public GroupListEntity getGroupListEntity() {
        return groupListEntity;
    }

    public SearchDataBean setSearchMessageBean(SearchMessageBean searchMessageBean) {
        this.searchMessageBean = searchMessageBean;
        return this;
    }

    public ContactEntity getContactEntity() {
        return contactEntity;
    }

    public SearchDataBean setGroupListEntity(GroupListEntity groupListEntity) {
        this.groupListEntity = groupListEntity;
        return this;
    }

    public SearchMessageBean getSearchMessageBean() {
        return searchMessageBean;
    }
}
