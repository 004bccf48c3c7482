/*
 * Binds each long-press menu row from a MenuVO, whose text and icon are resource ids rather than
 * ready strings or drawables.
 */
package com.melvavel.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;

/**
 * Items of the message long-press menu: icon and label.
 */
public class MessageMenuPopupAdapter extends BaseQuickAdapter<MessageMenuPopupAdapter.MenuVO, BaseViewHolder> {
    public MessageMenuPopupAdapter() {
        super(R.layout.item_message_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MenuVO item) {
        // Both values are resource ids resolved against the app's resources, so a strRes that
        // names no string makes setText throw.
        holder.setText(R.id.tv_menu, item.getStrRes());
        holder.setImageResource(R.id.iv_menu, item.getDrawRes());
    }

    public static class MenuVO {
        /**
         * Not drawn by convert; only strRes and drawRes reach the row.
         */
        private final int menu;
        private final int strRes;
        private final int drawRes;

        public MenuVO(int menu, int strRes, int drawRes) {
            this.menu = menu;
            this.strRes = strRes;
            this.drawRes = drawRes;
        }

        public int getMenu() {
            return menu;
        }

        public int getStrRes() {
            return strRes;
        }

        public int getDrawRes() {
            return drawRes;
        }
    }
}
