/*
 * Binds each Prefix to a row inflated from the layout the caller passes, which must contain
 * tv_name and tv_code.
 */
package com.melvavel.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.login.R;
import com.melvavel.login.bean.Prefix;

/**
 * Rows of the country code list: the country name and its "+code".
 */
public class CountryCodeAdapter extends BaseQuickAdapter<Prefix, BaseViewHolder> {

    public CountryCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Prefix item) {
        holder.setText(R.id.tv_name, item.getEsName());
        // An area code of 86 shows as "+86".
        holder.setText(R.id.tv_code, "+" + item.getPrefix());
    }
}
