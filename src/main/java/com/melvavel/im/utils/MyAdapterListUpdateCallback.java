package com.melvavel.im.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Hands list diffs to an adapter with header views, shifting each position by the header count.
 * When rows are inserted at the top while the list shows its top, the list stays at the top.
 */
public class MyAdapterListUpdateCallback implements ListUpdateCallback {
    private final BaseQuickAdapter<?, ?> adapter;
    private final LinearLayoutManager layoutManager;

    public MyAdapterListUpdateCallback(BaseQuickAdapter<?, ?> adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onInserted(int position, int count) {
        // into an empty list: the empty view was a row of its own, so all is redrawn, as the adapter's addData does
        if (adapter.getData().size() == count) {
            adapter.notifyDataSetChanged();
            return;
        }
        boolean atTop = layoutManager != null && layoutManager.findFirstVisibleItemPosition() <= 0;
        adapter.notifyItemRangeInserted(position + adapter.getHeaderLayoutCount(), count);
        if (atTop && position == 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        // the list is empty now: the empty view takes the rows' place, as the adapter's remove does
        if (adapter.hasEmptyView()) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.notifyItemRangeRemoved(position + adapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        int header = adapter.getHeaderLayoutCount();
        adapter.notifyItemMoved(fromPosition + header, toPosition + header);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position + adapter.getHeaderLayoutCount(), count, payload);
    }
}
