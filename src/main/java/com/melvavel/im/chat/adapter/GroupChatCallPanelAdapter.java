/*
 * Shows the avatar of each call member in a list, using a row layout supplied by the caller that
 * must contain item_message_text_avatar.
 */
package com.melvavel.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.model.message.call.CallMemberDTO;

public class GroupChatCallPanelAdapter extends BaseQuickAdapter<CallMemberDTO, BaseViewHolder> {


    public GroupChatCallPanelAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CallMemberDTO callMemberDTO) {
        ImageView itemMessageTextAvatar = baseViewHolder.getView(R.id.item_message_text_avatar);
        // Cleared before loading so a recycled row does not show the previous member's image; the
        // default avatar covers both loading and failure.
        itemMessageTextAvatar.setImageBitmap(null);


        ImageLoader.getInstance().loadUrl(callMemberDTO.getAvatar())
                .setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar)
                .into(baseViewHolder.getView(R.id.item_message_text_avatar));

    }
}
