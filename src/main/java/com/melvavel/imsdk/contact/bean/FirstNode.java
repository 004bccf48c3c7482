/*
 * Top-level node of an expandable contact tree, holding a title, an int type and the list of child
 * nodes shown under it, plus its own selection flag. Whether the children are shown is the base
 * class's expanded state: isShowChiled reads it and setShowChiled writes it.
 */
package com.melvavel.imsdk.contact.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * @Discription 通讯联系人一级节点
 */
@Keep
public class FirstNode extends BaseExpandNode {
    public static final int INVITE_LIST_NEARLY=0;
    public static final int INVITE_LIST_SUBSET=1;
    public static final int INVITE_LIST_GROUP=2;

    private List<BaseNode> childNode;
    private String title;
    private int type;
    private boolean showChiled = false;
    private boolean isSelected=false;

    public boolean isShowChiled() {
        return isExpanded();
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    /**
     * The no-arg constructor starts the node collapsed; the two-arg constructor below does not
     * call setExpanded and keeps the base class default.
     */
    public FirstNode() {
        setExpanded(false);
    }

    /**
     * The child list is stored by reference, so later changes to that list show up in this node.
     */
    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    public void setShowChiled(boolean showChiled) {
        this.setExpanded(showChiled);
    }
}
