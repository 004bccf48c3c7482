/*
 * Wraps either a contact or a group as one selectable item, tagged TYPE_CONTACT or TYPE_GROUP by
 * the constructor used. Identity is the tagged entity's id, so hash-based sets of selections drop
 * duplicates by id. splitSelectedIds turns a selection list into separate contact and group id
 * lists.
 */
package com.melvavel.im.chat.bean;

import android.util.Pair;

import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectVO {

    public static final int TYPE_GROUP = 305;
    public static final int TYPE_CONTACT = 306;
    public boolean isDisabled;

    public ContactSelectVO(ContactEntity contactEntity){
        this.contact = contactEntity;
        this.type = TYPE_CONTACT;
    }
    public ContactSelectVO(GroupListEntity groupEntity){
        this.group = groupEntity;
        this.type = TYPE_GROUP;
    }
    public GroupListEntity group;
    public ContactEntity contact;
    public int type ;

    @Override
    public int hashCode() {
        // Only the id of the entity that matches type is hashed, so the other entity field can
        // stay null.
        return Objects.hashCode(type == TYPE_GROUP ? group.getGroupId() : contact.getFriendUserUID());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) o;
        // Each side's id is picked by its own type, and type itself is not compared. A contact and
        // a group with the same id string therefore count as equal.
        return Objects.equals(type == TYPE_GROUP?group.getGroupId():contact.getFriendUserUID(),
                that.type == TYPE_GROUP?that.group.getGroupId():that.contact.getFriendUserUID());
    }

    /**
     * @return Pair<contacts, groups>
     */
    public static Pair<ArrayList<String>,ArrayList<String>> splitSelectedIds(List<ContactSelectVO>selected){
        ArrayList<String> sContacts = new ArrayList<>();
        ArrayList<String> sGroups = new ArrayList<>();
        // A null list yields a pair of two empty lists, not null.
        if(selected == null){
            return new Pair<>(sContacts, sGroups);
        }
        for (ContactSelectVO s : selected) {
            // An exception from one item, such as a missing entity, is printed and that item is
            // skipped while the rest are still collected. Items of any other type are left out.
            try {
                if(s.type == TYPE_CONTACT){
                    sContacts.add(s.contact.getFriendUserUID());
                }else if(s.type == TYPE_GROUP){
                    sGroups.add(s.group.getGroupId());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return new Pair<>(sContacts, sGroups);
    }
}
