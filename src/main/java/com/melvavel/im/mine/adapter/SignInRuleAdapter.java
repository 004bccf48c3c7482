/*
 * Lists sign-in rules as key/value rows, with the title and content in two cells. The first row's
 * cells get the eeeeee color resource and every other row gets the ffffff one.
 */
package com.melvavel.im.mine.adapter;

import androidx.annotation.NonNull;

import com.melvavel.im.mine.R;
import com.melvavel.im.mine.bean.SignInRuleBean;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignInRuleAdapter extends BaseQuickAdapter<SignInRuleBean, BaseViewHolder> {

    public SignInRuleAdapter() {
        super(R.layout.item_sign_in_rule);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInRuleBean item) {
        // Whether this is the first row depends on getItemPosition matching the item in the data
        // list. Each branch sets both cells' colors, so a recycled view never keeps the first
        // row's shade.
        if (getItemPosition(item) == 0) {
            holder.setBackgroundColor(R.id.tv_key, ColorUtils.getColor(R.color.color_eeeeee));
            holder.setBackgroundColor(R.id.tv_value, ColorUtils.getColor(R.color.color_eeeeee));
        } else {
            holder.setBackgroundColor(R.id.tv_key, ColorUtils.getColor(R.color.color_ffffff));
            holder.setBackgroundColor(R.id.tv_value, ColorUtils.getColor(R.color.color_ffffff));
        }
        holder.setText(R.id.tv_key, item.getTitle());
        holder.setText(R.id.tv_value, item.getContent());
    }



}
