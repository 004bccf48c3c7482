/*
 * Fills each item_boot_error row from one BootErrorInfo: a title of the step kind and address, and
 * a content line of its outcome followed by code and server message.
 */
package com.melvavel.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.base.racing.models.BootErrorInfo;
import com.melvavel.login.R;

/**
 * Rows of the connection check: each boot step's kind and address, then its outcome.
 */
public class BootConnectErrorAdapter extends BaseQuickAdapter<BootErrorInfo, BaseViewHolder> {

    public BootConnectErrorAdapter() {
        super(R.layout.item_boot_error);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BootErrorInfo item) {
        // Any type other than TCP or HTTP gives an empty label, so the title is just the address.
        String kind = BootErrorInfo.TCP.equals(item.getType()) ? "TCP" : BootErrorInfo.HTTP.equals(item.getType()) ? "HTTP" : "";
        // Falls back to the original URL; if both are null the title becomes " " and trim empties
        // it, e.g. an unknown type with "a" gives " a", which trims to "a".
        String url = item.getUrl() != null ? item.getUrl() : item.getOriginUrl();
        holder.setText(R.id.tv_title, (kind + " " + (url == null ? "" : url)).trim());
        // Parts are joined by two spaces, and a null code or server message is left out.
        StringBuilder content = new StringBuilder(item.isSuccess() ? "OK" : "Failed");
        if (item.getCode() != null) {
            content.append("  ").append(item.getCode());
        }
        if (item.getServerMsg() != null) {
            content.append("  ").append(item.getServerMsg());
        }
        holder.setText(R.id.tv_content, content.toString());
    }
}
