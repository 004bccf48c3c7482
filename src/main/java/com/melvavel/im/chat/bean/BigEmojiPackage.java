/*
 * Wraps a sticker set as an emoji package, copying the set's id into id and setting displayType to
 * 3. equals and hashCode both use only the wrapped set, so two wrappers of equal sets count as one
 * entry in hash-based collections.
 */
package com.melvavel.im.chat.bean;

import java.util.Objects;

public class BigEmojiPackage extends EmojiPackage{
    private StickersPackageBean packageBean ;

    public BigEmojiPackage(StickersPackageBean packageBean){
        this.id = packageBean.getId();
        this.packageBean = packageBean;
        this.displayType = 3;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageBean);
    }

    public StickersPackageBean getPackageBean() {
        return packageBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BigEmojiPackage bEmoji = (BigEmojiPackage) obj;
        return Objects.equals(packageBean,bEmoji.packageBean);
    }
}
