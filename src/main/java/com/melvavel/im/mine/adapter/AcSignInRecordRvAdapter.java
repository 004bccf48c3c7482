/*
 * Fills each row of the sign-in record list with the sign-in time and the points earned, using the
 * same row layout and view ids as the points record adapter. Every row shows a plus sign because
 * sign-in records are only gains here.
 */
package com.melvavel.im.mine.adapter;

import androidx.annotation.NonNull;

import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.SignInGetRecordApi;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the sign-in record screen: when the user signed in and the points it earned.
 */
public class AcSignInRecordRvAdapter extends BaseQuickAdapter<SignInGetRecordApi.RecordEntity, BaseViewHolder> {

    /**
     * Shares item_ac_sign_in_record_rv with AcSignInPointRecordRvAdapter.
     */
    public AcSignInRecordRvAdapter() {
        super(R.layout.item_ac_sign_in_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInGetRecordApi.RecordEntity item) {
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime()));
        // The plus sign is always added; money is printed as it comes, so 5 shows as "+5".
        holder.setText(R.id.tv_point, "+" + item.getMoney());
    }
}
