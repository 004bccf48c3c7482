/*
 * Draws a single-choice list in which every row shows its name and only the row equal to the
 * adapter's selected value shows the tick. The choice lives in the adapter rather than in the
 * items, so setSelected redraws all rows to move the tick.
 */
package com.melvavel.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;

import java.util.List;
import java.util.Objects;

/**
 * A list of translation channels or languages; the selected one is ticked.
 */
public class TranslateModifyRvAdapter extends BaseQuickAdapter<TranslateModifyRvAdapter.ModifyVO, BaseViewHolder> {

    /**
     * Null until setSelected is called, and while null no row is ticked.
     */
    private ModifyVO selected;

    public TranslateModifyRvAdapter(List<ModifyVO> list) {
        super(R.layout.item_translate_modify_rv, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModifyVO item) {
        holder.setText(R.id.tv_name, item.getName());
        // Matching uses value and name together, so a selected ModifyVO built anew from the same
        // two strings still ticks the row.
        holder.setVisible(R.id.iv_selected, item.equals(selected));
    }

    public ModifyVO getSelected() {
        return selected;
    }

    public void setSelected(ModifyVO selected) {
        this.selected = selected;
        // Every row is rebound, which clears the tick on the old choice as well as setting it on
        // the new one.
        notifyDataSetChanged();
    }

    /**
     * One choice: the code the server knows it by (a channel id or a language slug) and its name.
     */
    public static class ModifyVO {
        private final String value;
        private final String name;

        public ModifyVO(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ModifyVO modifyVO = (ModifyVO) o;
            return Objects.equals(value, modifyVO.value) && Objects.equals(name, modifyVO.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, name);
        }
    }
}
