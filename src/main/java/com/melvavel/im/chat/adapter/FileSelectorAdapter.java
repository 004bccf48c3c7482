/*
 * Builds a two-level node list for picking files: ParentVO groups hold ChildVO files, and the node
 * adapter flattens open groups into rows. Two providers draw the rows, and getItemType must return
 * the same 0 and 1 they report so each node reaches its provider. Selection lives on each ChildVO,
 * so it survives a group closing and opening. Every toggle calls the listener so the screen can
 * recount with getSelectedList.
 */
package com.melvavel.im.chat.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.utils.MessageFileIcons;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The file selector's two-level list: group rows (received files, videos) that open and close on
 * a tap, and file rows that are selected or deselected on a tap.
 */
public class FileSelectorAdapter extends BaseNodeAdapter {

    /**
     * Called after every selection toggle with no data; the listener reads getSelectedList itself.
     */
    public interface OnSelectedUpdateListener {
        void onSelectedUpdated();
    }

    /**
     * Public and may be null; a null listener just skips the callback.
     */
    public OnSelectedUpdateListener selectedUpdateListener;

    public FileSelectorAdapter(OnSelectedUpdateListener listener) {
        this.selectedUpdateListener = listener;
        // Group rows span the whole width when the list uses a grid.
        addFullSpanNodeProvider(new ParentProvider());
        addNodeProvider(new ChildProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // Any node that is not a ParentVO is treated as a file row.
        return data.get(position) instanceof ParentVO ? 0 : 1;
    }

    /** The selected files of every group, open or closed, in list order. */
    public List<ChildVO> getSelectedList() {
        List<ChildVO> selected = new ArrayList<>();
        // getData holds the flat rows, including the children of open groups. Only each group's
        // own child list is read, so a file in an open group is counted once and files in closed
        // groups are counted too. Every child is cast to ChildVO, so groups must hold only ChildVO
        // nodes. A group with a null child list adds nothing.
        for (BaseNode node : getData()) {
            if (node instanceof ParentVO && node.getChildNode() != null) {
                for (BaseNode child : node.getChildNode()) {
                    if (((ChildVO) child).isSelected()) {
                        selected.add((ChildVO) child);
                    }
                }
            }
        }
        return selected;
    }

    public class ParentProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_parent;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            helper.setText(R.id.tv_title, ((ParentVO) item).getTitle());
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull android.view.View view, BaseNode data, int position) {
            // The node adapter inserts the group's children below it when it is closed and removes
            // them when it is open.
            expandOrCollapse(position);
        }
    }

    public class ChildProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            ChildVO child = (ChildVO) item;
            helper.setText(R.id.tv_name, child.getName());
            helper.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(child.getSize(), 2));
            ((CheckBox) helper.getView(R.id.cb_selected)).setChecked(child.isSelected());
            ImageView icon = helper.getView(R.id.iv_icon);
            // A file without a thumbnail shows a type icon picked from its name. Clearing first
            // stops an older Glide load on this recycled view from replacing that icon. A
            // thumbnail path is loaded as a local file.
            if (TextUtils.isEmpty(child.getThumbnailPath())) {
                Glide.with(icon).clear(icon);
                icon.setImageResource(MessageFileIcons.getIconRes(child.getName()));
            } else {
                Glide.with(icon).load(new File(child.getThumbnailPath())).into(icon);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull android.view.View view, BaseNode data, int position) {
            ChildVO child = (ChildVO) data;
            // Flips the flag on the node itself, redraws only this row, then tells the listener.
            child.setSelected(!child.isSelected());
            notifyItemChanged(position);
            if (selectedUpdateListener != null) {
                selectedUpdateListener.onSelectedUpdated();
            }
        }
    }

    /** A group of files; it starts closed. */
    public static class ParentVO extends BaseExpandNode {
        private String title;
        private List<BaseNode> childNode;

        public ParentVO() {
            // Groups start closed, so no file rows show until a group is tapped.
            setExpanded(false);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }
    }

    /** One file: a received one (with its message) or a video of the device (with a thumbnail). */
    public static class ChildVO extends BaseNode {
        private boolean received;
        private String name;
        private String path;
        private long size;
        private String messageId;
        /**
         * When this is empty or null, the row shows a type icon instead.
         */
        private String thumbnailPath;
        private boolean selected;

        @Override
        public List<BaseNode> getChildNode() {
            // A file is a leaf and has no children to expand.
            return null;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getThumbnailPath() {
            return thumbnailPath;
        }

        public void setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
