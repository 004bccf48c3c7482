/*
 * Fills file history rows from file messages, reading each file's name and size through
 * MessageExtUtils.getFileInfo. The search keyword is marked in the name. setKeyword never stores
 * null, so convert can test the keyword directly.
 */
package com.melvavel.im.chat.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.utils.MessageFileIcons;
import com.melvavel.jimsdk.jetim.model.MessageModel;

/**
 * Rows of a chat's file history: the file's icon, extension, name (the searched keyword marked)
 * and its sender and size.
 */
public class FileMsgHistoryAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    private String keyword = "";

    public FileMsgHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageModel item) {
        String name = String.valueOf(MessageExtUtils.getFileInfo(item).first);
        long size = MessageExtUtils.getFileInfo(item).second;
        SpannableString span = new SpannableString(name);
        // The match ignores case and marks only the first hit. For example, name "Report.PDF" and
        // keyword "pdf" give at = 7, which colors characters 7 to 10. An empty keyword gives -1
        // and no mark.
        int at = TextUtils.isEmpty(keyword) ? -1 : name.toLowerCase().indexOf(keyword.toLowerCase());
        if (at >= 0) {
            span.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), at,
                    at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.setText(R.id.item_file_name_tv, span);
        // The icon and the extension label are chosen from the file name, not from the message
        // type.
        holder.setText(R.id.item_file_type_text, MessageFileIcons.getExtensionLabel(name));
        holder.setImageResource(R.id.item_file_history_type_icon, MessageFileIcons.getIconRes(name));
        // The size has two decimals, so 1536 bytes shows as 1.50KB after the sender's name.
        holder.setText(R.id.file_content_tv, item.getSenderRealShowName() + "  "
                + ConvertUtils.byte2FitMemorySize(size, 2));
    }
}
