/*
 * Fills each row of the points record list: the creation time as a formatted string and a signed
 * amount. The sign comes from opeType, so a record with opeType 1 and money 10 shows "+10", while
 * any other opeType shows "-10".
 */
package com.melvavel.im.mine.adapter;

import androidx.annotation.NonNull;

import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.SignInGetPointRecordApi;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the points record screen: time and the points gained (opeType 1) or used.
 */
public class AcSignInPointRecordRvAdapter extends BaseQuickAdapter<SignInGetPointRecordApi.RecordEntity, BaseViewHolder> {

    /**
     * Uses the same row layout as the sign-in record adapter, so both lists share tv_time and
     * tv_point.
     */
    public AcSignInPointRecordRvAdapter() {
        super(R.layout.item_ac_sign_in_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInGetPointRecordApi.RecordEntity item) {
        // createTime is taken as milliseconds and formatted by TimeUtils.millis2String with its
        // default pattern.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime()));
        // Only opeType 1 counts as a gain; 0, 2 or any other value prints a minus sign before
        // money.
        holder.setText(R.id.tv_point, (item.getOpeType() == 1 ? "+" : "-") + item.getMoney());
    }
}
