/*
 * Builds the two-level contact tree for ContactSubsetAdapter from the database. Each subset row
 * becomes a ParentVO, and its children are ChildVO wrappers of the friends in that subset, each
 * carrying the contact's online flag read at build time. Callers reach it through the lazily
 * created shared instance.
 */
package com.melvavel.imsdk.contact.util;

import com.melvavel.imsdk.contact.adapter.ContactSubsetAdapter;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ContactUtil {
    public static volatile ContactUtil instance = null;

    /**
     * 构建父级
     */
    public List<ContactSubsetAdapter.ParentVO> buildParentList() {
        // Parents keep the order getSubsets returns, and an empty result gives an empty list; each
        // subset costs one more friend query in buildChildList.
        List<SubsetEntity> parentList = DbManager.getInstance().getSubsetManager().getSubsets();
        List<ContactSubsetAdapter.ParentVO> resultList = new ArrayList<>();
        for (int i = 0; i < parentList.size(); i++) {
            SubsetEntity subsetEntity = parentList.get(i);
            List<BaseNode> childList = buildChildList(subsetEntity);
            ContactSubsetAdapter.ParentVO parentVO = new ContactSubsetAdapter.ParentVO(subsetEntity, childList);
            resultList.add(parentVO);
        }
        return resultList;
    }

    /**
     * 构建子级
     */
    public final List<BaseNode> buildChildList(SubsetEntity subsetEntity) {
        List<BaseNode> resultList = new ArrayList<>();
        // Online state is read once here, so a child's flag only changes when the list is rebuilt.
        List<ContactEntity> contacts = DbManager.getInstance().getContactManager().getFriendsWithSubset(subsetEntity.getUgUuid(), subsetEntity.isDefaultSubset());
        for (ContactEntity contactEntity : contacts) {
            ContactSubsetAdapter.ChildVO childVO = new ContactSubsetAdapter.ChildVO(contactEntity,contactEntity.isOnline());
            resultList.add(childVO);
        }
        return resultList;
    }

    public static ContactUtil getInstance() {
        // The lock is taken on every call, not only the first, so at most one instance is created.
        synchronized (ContactUtil.class) {
            if (instance == null) {
                instance = new ContactUtil();
            }
        }
        return instance;
    }
}
