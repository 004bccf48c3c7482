/*
 * Renders the top-level rows of a two-level selectable list. Each row shows a title, a select icon
 * and an expand arrow above its SecondNode children. On every bind, convert works out the row's
 * selected flag from its children, so a group shows as selected only when all of its children are.
 * A tap on the select icon goes to the listener given to setListener. A tap on the arrow or the
 * title expands or collapses the row through the adapter extension.
 */
package com.melvavel.imsdk.contact.adapter.provider;

import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.BaseNodeAdapterExtKt;
import com.melvavel.imsdk.contact.bean.FirstNode;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 0 ties this provider to the first level, and SecondNodeProvider returns 1 for
        // the children.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_new_list;
    }

    /**
     * Takes a one-slot array so the lambda in convert can raise a counter it cannot reassign. Each
     * child is cast to SecondNode, so a child of any other type throws ClassCastException.
     */
    private void incrementIfSelected(int[] count, BaseNode node) {
        if (((SecondNode) node).isSelected()) {
            count[0]++;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode baseNode) {
        FirstNode firstNode = (FirstNode) baseNode;
        helper.setText(R.id.tv_title, firstNode.getTitle());
        //被选择的item数
        int[] selectCount = {0};

        // If there are no children, or the child list is empty, the stored selected flag is kept
        // instead of being recomputed.
        if (firstNode.getChildNode() != null && !firstNode.getChildNode().isEmpty()) {
            firstNode.getChildNode().forEach(child -> incrementIfSelected(selectCount, child));
            // The result is written back to the node. With 3 children of which 3 are selected, the
            // row becomes selected. With only 2 selected, it is cleared.
            firstNode.setSelected(firstNode.getChildNode().size() == selectCount[0]);
        }
        if (firstNode.isSelected()) {
            helper.setImageResource(R.id.img_select, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.img_select, R.drawable.icon_unselected);
        }
        helper.setVisible(R.id.rec_list, firstNode.isShowChiled());
        if (firstNode.isShowChiled()) {
            helper.setImageResource(R.id.img_arrow, R.drawable.icon_select_up);
        } else {
            helper.setImageResource(R.id.img_arrow, R.drawable.icon_select_down);
        }
        // The listeners are attached again on each bind, so they capture the node this recycled
        // holder now shows.
        helper.getView(R.id.img_select).setOnClickListener(view -> {
            listener.onNodeSelected(firstNode);
        });

        helper.getView(R.id.img_arrow).setOnClickListener(view -> {
            // The position is looked up when the click happens, because the node's index in the
            // flat data changes as other rows expand or collapse.
            BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(firstNode),
                    false, true, null);
        });
        helper.getView(R.id.tv_title).setOnClickListener(view -> {
            BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(firstNode),
                    false, true, null);
        });
    }

    public RootNodeProvider.onClickListener listener;

    public void setListener(RootNodeProvider.onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onNodeSelected(FirstNode data);

    }
}
