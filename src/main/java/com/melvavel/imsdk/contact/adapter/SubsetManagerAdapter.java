/*
 * Binds SubsetEntity rows whose look and actions depend on isModify, and reports edits through
 * OnManagerActionListener instead of changing the data itself. Renames fire when an editable name
 * loses focus, deletes fire on the delete icon, and moves fire once a drag ends, with positions
 * and neighbours read from the list after the move. The dragging flag ties the drag callbacks to
 * the focus listener, so focus changes during a drag send no rename.
 */
package com.melvavel.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.imsdk.contact.R;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 分组管理列表. In modify mode each subset's name can be edited in place, the subset deleted or
 * dragged to another place (the default subset stays first and can be neither deleted nor
 * dragged); otherwise the rows only mark the subset the contact is in.
 */
public class SubsetManagerAdapter extends BaseQuickAdapter<SubsetEntity, BaseViewHolder> implements DraggableModule {

    public final boolean isModify;
    /**
     * Outside modify mode this is compared with each subset's ugUuid to place the check mark.
     */
    public final String selectedSubsetId;
    public final OnManagerActionListener listener;
    /**
     * True while a row is being dragged; rebinding rows then sends no rename.
     */
    public boolean dragging;
    /**
     * Start position of the current drag, or -1 when no drag is running.
     */
    public int dragFromPosition = -1;

    public SubsetManagerAdapter(boolean isModify, String selectedSubsetId, OnManagerActionListener listener) {
        super(R.layout.item_subset_manager_contacts);
        this.isModify = isModify;
        this.selectedSubsetId = selectedSubsetId;
        this.listener = listener;
        getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                dragging = true;
                dragFromPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                dragging = false;
                int from = dragFromPosition;
                dragFromPosition = -1;
                // Nothing is reported for a drag that never started here, a drag that ends where
                // it began, or a missing listener.
                if (from < 0 || from == pos || listener == null) {
                    return;
                }
                SubsetEntity moved = getItem(pos);
                // The subset whose place it took now sits next to it, on the side it came from.
                SubsetEntity to = getItem(from < pos ? pos - 1 : pos + 1);
                // Example: moving from 3 to 1 with the default subset at 0 gives moved = item 1,
                // to = item 2 (the one it passed), and isAfterDefaultSubset true.
                boolean isAfterDefaultSubset = pos > 0 && getItem(pos - 1).isDefaultSubset();
                listener.onMove(from, moved, pos, to, to.isDefaultSubset(), isAfterDefaultSubset);
            }
        });
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SubsetEntity item) {
        EditText nameEdt = holder.getView(R.id.et_name);
        String name = item.isDefaultSubset() && TextUtils.isEmpty(item.getUgName())
                ? StringUtils.getString(R.string.contact_subset_default_name) : item.getUgName();
        // Drops the listener set by an earlier binding of this recycled row. A row that turns
        // non-editable returns early below and so cannot report focus for the old item.
        nameEdt.setOnFocusChangeListener(null);
        nameEdt.setText(name);
        boolean editable = isModify && !item.isDefaultSubset();
        nameEdt.setEnabled(editable);
        // a name that can't be edited leaves the tap to the row (choosing the subset)
        nameEdt.setClickable(editable);
        nameEdt.setLongClickable(editable);
        holder.setGone(R.id.iv_delete, !editable);
        holder.setGone(R.id.iv_drag, !editable);
        // The check mark is hidden in modify mode; otherwise it shows only on the row whose ugUuid
        // equals selectedSubsetId.
        holder.setGone(R.id.iv_selected, isModify || !TextUtils.equals(item.getUgUuid(), selectedSubsetId));
        if (!editable) {
            return;
        }
        nameEdt.setOnFocusChangeListener((v, hasFocus) -> {
            // The position is looked up when focus changes, not at bind time, so it stays correct
            // after rows have moved.
            int position = getItemPosition(item);
            if (hasFocus) {
                listener.onEditFocus(position, item, nameEdt);
            } else if (!dragging) {
                listener.onRename(position, item, nameEdt, nameEdt.getText().toString().trim());
            }
        });
        nameEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus on Done sends the name through the focus listener, so Done and
                // tapping away share one rename path.
                nameEdt.clearFocus();
                return true;
            }
            return false;
        });
        // Delete also looks up the position at tap time.
        holder.getView(R.id.iv_delete).setOnClickListener((View v) -> listener.onDelete(getItemPosition(item), item));
    }

    public interface OnManagerActionListener {
        void onRename(int position, SubsetEntity item, EditText editText, String newName);

        void onEditFocus(int position, SubsetEntity item, EditText editText);

        void onMove(int fromPosition, SubsetEntity from, int toPosition, SubsetEntity to, boolean isDefaultSubset, boolean isAfterDefaultSubset);

        void onDelete(int position, SubsetEntity item);
    }
}
