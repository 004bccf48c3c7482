/*
 * Orders contacts, groups and contact child rows by their jianpin string, and falls back to a
 * second name string when the jianpin strings compare equal. compare picks the kind of entity from
 * the first argument and hands both string pairs to compareEntries, which runs comparePinyin on
 * each pair in turn.
 */
package com.melvavel.imsdk.contact.util;

import android.text.TextUtils;

import com.melvavel.imsdk.contact.adapter.ContactSubsetAdapter;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;

import java.util.Comparator;

public class SortComparator implements Comparator {

    public final boolean isNameChar(char c) {
        return Character.isDigit(c) || Character.isLetter(c);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Only o1 is type-checked and o2 is cast to the same type, so both must be of one kind;
        // anything that is neither entity is treated as a ChildVO.
        if (o1 instanceof ContactEntity) {
            ContactEntity entity1 = (ContactEntity) o1;
            String jianpin1 = entity1.getJianpin();
            ContactEntity entity2 = (ContactEntity) o2;
            String jianpin2 = entity2.getJianpin();

            String userName1 = entity1.getUserName();
            String userName2 = entity2.getUserName();

            return compareEntries(jianpin1, jianpin2, userName1, userName2);
        } else if (o1 instanceof GroupListEntity) {
            GroupListEntity groupListEntity1 = (GroupListEntity) o1;
            GroupListEntity groupListEntity2 = (GroupListEntity) o2;

            String jianpin1 = groupListEntity1.getJianpin();
            String jianpin2 = groupListEntity2.getJianpin();

            // Groups break ties on their group id, not on a display name.
            String name1 = groupListEntity1.getGroupId();
            String name2 = groupListEntity2.getGroupId();

            return compareEntries(jianpin1, jianpin2, name1, name2);
        } else {
            ContactEntity entity1 = ((ContactSubsetAdapter.ChildVO) o1).getContact();
            ContactEntity entity2 = ((ContactSubsetAdapter.ChildVO) o2).getContact();

            String jianpin1 = entity1.getJianpin();
            String jianpin2 = entity2.getJianpin();

            String userName1 = entity1.getUserName();
            String userName2 = entity2.getUserName();

            return compareEntries(jianpin1, jianpin2, userName1, userName2);
        }

    }

    public final int comparePinyin(String str1, String str2) {
        // 处理空字符串
        str1 = TextUtils.isEmpty(str1) ? "" : str1.toLowerCase();
        str2 = TextUtils.isEmpty(str2) ? "" : str2.toLowerCase();

        int len1 = str1.length();
        int len2 = str2.length();
        int minLen = Math.min(len1, len2);

        // 逐位比较字符
        for (int i = 0; i < minLen; i++) {
            char c1 = str1.charAt(i);
            char c2 = str2.charAt(i);

            // 处理不同类型字符的排序逻辑
            if (Character.isLetter(c1) && Character.isDigit(c2)) {
                return -1;
            } else if (Character.isDigit(c1) && Character.isLetter(c2)) {
                return 1;
            } else if (isNameChar(c1) && !isNameChar(c2)) {
                return -1;
            } else if (!isNameChar(c1) && isNameChar(c2)) {
                return 1;
            } else if (c1 != c2) {
                return Character.compare(c1, c2);
            }
        }

        // 较短字符串在前
        return Integer.compare(len1, len2);
    }

    public int compareEntries(String jianpin1, String jianpin2,String name1, String name2){
        int pinyinCompare = comparePinyin(jianpin1, jianpin2);
        if (pinyinCompare != 0) {
            return pinyinCompare;
        }

        return comparePinyin(name1, name2);
    }
}
