package com.melvavel.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import com.melvavel.imsdk.contact.R;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The subsets tab: a subset row (ParentVO) that opens and closes on a tap, over the rows of its
 * friends (ChildVO). A tap on a friend goes to the listener.
 */
public class ContactSubsetAdapter extends BaseNodeAdapter {

    public interface OnChildClickListener {
        void onChildClick(ChildVO childVO);
    }

    public ContactSubsetAdapter(OnChildClickListener listener) {
        super(new ArrayList<>());
        addFullSpanNodeProvider(new ParentProvider());
        addNodeProvider(new ChildProvider(listener));
    }

    /**
     * ParentVO maps to type 0, ChildVO to 1, and any other node to -1.
     */
    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ParentVO) {
            return 0;
        }
        if (node instanceof ChildVO) {
            return 1;
        }
        return -1;
    }

    /**
     * One subset and its friends. Two parents are equal when their subsets are, so a parent built
     * from a fresh subset row finds its place in the list.
     */
    public static class ParentVO extends BaseExpandNode {
        private final SubsetEntity subset;
        private List<BaseNode> childNode;

        public ParentVO(SubsetEntity subset) {
            this(subset, new ArrayList<>());
        }

        public ParentVO(SubsetEntity subset, List<BaseNode> childNode) {
            this.subset = subset;
            this.childNode = childNode;
            setExpanded(false);
        }

        public SubsetEntity getSubset() {
            return subset;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(subset, ((ParentVO) o).subset);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(subset);
        }
    }

    /**
     * One friend in a subset, with the online state last seen for it.
     */
    public static class ChildVO extends BaseNode {
        private final ContactEntity contact;
        private boolean online;

        public ChildVO(ContactEntity contact, boolean online) {
            this.contact = contact;
            this.online = online;
        }

        public ContactEntity getContact() {
            return contact;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    /**
     * Subset row: the name (the default subset's empty name shows the default name), online
     * friends over all friends, and an arrow that points down while open.
     */
    public static class ParentProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_subset;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode baseNode) {
            ParentVO parentVO = (ParentVO) baseNode;
            SubsetEntity subset = parentVO.getSubset();
            String name = subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName())
                    ? getContext().getString(R.string.contact_subset_default_name) : subset.getUgName();
            int total = parentVO.getChildNode() == null ? 0 : parentVO.getChildNode().size();
            helper.setText(R.id.tv_title, name);
            helper.setText(R.id.tv_count, subset.getOnlineCount() + "/" + total);
            helper.getView(R.id.iv_arrow).setRotation(parentVO.isExpanded() ? 270 : 180);
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
            getAdapter().expandOrCollapse(position, true, true, null);
        }
    }

    /**
     * Friend row: the name as shown everywhere (remark, else nickname, else user name) and the
     * online state.
     */
    public static class ChildProvider extends BaseNodeProvider {
        private final OnChildClickListener listener;

        public ChildProvider(OnChildClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode baseNode) {
            ChildVO childVO = (ChildVO) baseNode;
            helper.setText(R.id.tv_name, childVO.getContact().getNickNameOrUserName());
            helper.setText(R.id.tv_status, childVO.isOnline() ? R.string.contact_status_online : R.string.contact_status_offline);
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
            if (listener != null) {
                listener.onChildClick((ChildVO) data);
            }
        }
    }
}
