/*
 * Shows a centered popup with a title, body text, a cancel button and a confirm button, using the
 * pop_custom layout. The constructors only store the texts and the flag for showing the confirm
 * button. onCreate finds the layout's views, fills them and wires the buttons. Cancel only
 * dismisses the popup. Confirm dismisses it and then calls the listener set through
 * setOnConfirmClickListener.
 */
package com.melvavel.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomLeftPrimaryPopup extends CenterPopupView {
    private String mCancelTitle,  mConfirmTitle, mTitle, mContent;
    private TextView mCancelTv, mConfirmTv;
    /**
     * Only the six-argument constructor changes this flag, so every other constructor keeps the
     * confirm button visible.
     */
    private boolean mIsShowSure = true; //是否显示确认按钮。
    private OnConfirmClickListener listener;

    public CustomLeftPrimaryPopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle, String mTitle, String mContent, boolean mIsShowSure) {
        super(context);
        this.mCancelTitle = mCancelTitle;
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mIsShowSure = mIsShowSure;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    public CustomLeftPrimaryPopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle, String mTitle, String mContent) {
        super(context);
        this.mCancelTitle = mCancelTitle;
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    /**
     * mCancelTitle stays null here, so the cancel button keeps the text the layout gives it.
     */
    public CustomLeftPrimaryPopup(@NonNull Context context, String mConfirmTitle, String mTitle, String mContent) {
        super(context);
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    /**
     * Both button titles stay null, so both buttons keep their layout text and only the title and
     * body are supplied.
     */
    public CustomLeftPrimaryPopup(@NonNull Context context, String mTitle, String mContent) {
        super(context);
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        // A null or empty button title leaves the layout's own label in place. A null or empty
        // title is handled differently below: its view is hidden.
        if (!TextUtils.isEmpty(mCancelTitle)) {
            mCancelTv.setText(mCancelTitle);
        }
        if (!TextUtils.isEmpty(mConfirmTitle)) {
            mConfirmTv.setText(mConfirmTitle);
        }
        final TextView title = findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);
        title.setText(mTitle);
        // GONE removes the empty title row from the layout entirely. Content is set
        // unconditionally, so a null mContent simply shows nothing.
        title.setVisibility(TextUtils.isEmpty(mTitle) ? GONE : VISIBLE);
        content.setText(mContent);

        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if(!mIsShowSure){
            mConfirmTv.setVisibility(View.GONE);
        }
        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback runs. The listener is optional.
                dismiss();
                if (listener != null) listener.onConfirmClick();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

}
