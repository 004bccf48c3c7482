/*
 * Shows a centered popup using the pop_right_blue layout, with a title, body text, cancel and
 * confirm buttons and a divider line between the buttons. Either button can be hidden. Taps on
 * either button can report to their own listener. canDismiss decides whether a tap also closes the
 * popup. In onCreate it turns off the popupInfo flags for dismissing on an outside touch or the
 * back key, then fills the views from the fields stored by the constructors.
 */
package com.melvavel.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class CustomRightPrimaryPopup extends CenterPopupView {

    private String mCancelTitle, mConfirmTitle, mTitle, mContent;
    private TextView mCancelTv, mConfirmTv;
    private View vLine;
    /**
     * Both flags default to true. Only the seven-argument constructor sets mIsShowCancel. Only the
     * six- and seven-argument constructors set mIsShowSure.
     */
    private boolean mIsShowSure = true, mIsShowCancel = true; //是否显示确认按钮。
    private OnConfirmClickListener listener;
    private OnCancelClickListener cancelListener;
    /**
     * Public, so it can also be changed after construction. When false, button taps only run the
     * listeners, and the caller has to call dismiss itself.
     */
    public boolean canDismiss = true;

    public CustomRightPrimaryPopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle, String mTitle, String mContent, boolean mIsShowSure, boolean mIsShowCancel) {
        super(context);
        this.mCancelTitle = mCancelTitle;
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mIsShowSure = mIsShowSure;
        this.mIsShowCancel = mIsShowCancel;
    }

    public CustomRightPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * canDismiss comes before the strings here. This keeps this signature apart from the
     * four-string overload.
     */
    public CustomRightPrimaryPopup(@NonNull Context context, boolean canDismiss, String mCancelTitle, String mConfirmTitle, String mTitle, String mContent) {
        super(context);
        this.mCancelTitle = mCancelTitle;
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.canDismiss = canDismiss;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle, String mTitle, String mContent, boolean mIsShowSure) {
        super(context);
        this.mCancelTitle = mCancelTitle;
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mIsShowSure = mIsShowSure;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle, String mTitle, String mContent) {
        super(context);
        this.mCancelTitle = mCancelTitle;
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String mConfirmTitle, String mTitle, String mContent) {
        super(context);
        this.mConfirmTitle = mConfirmTitle;
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String mTitle, String mContent) {
        super(context);
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_right_blue;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Creates a PopupInfo when none is set, so the flag assignment below never dereferences
        // null.
        if (popupInfo == null) popupInfo = new PopupInfo();
        // The chained assignment sets both dismiss flags to FALSE in one statement.
        popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        vLine = findViewById(R.id.v_line);
        if (!TextUtils.isEmpty(mCancelTitle)) {
            mCancelTv.setText(mCancelTitle);
        }
        if (!TextUtils.isEmpty(mConfirmTitle)) {
            mConfirmTv.setText(mConfirmTitle);
        }
        // Hiding either button also hides the divider. For example, mIsShowSure false and
        // mIsShowCancel true leaves the cancel button alone with no line.
        if(!mIsShowSure){
            mConfirmTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        if(!mIsShowCancel){
            mCancelTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        final TextView title = findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);
        title.setText(mTitle);
        // An empty or null title is removed with GONE rather than left as a blank row.
        title.setVisibility(TextUtils.isEmpty(mTitle) ? GONE : VISIBLE);
        content.setText(mContent);

        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When canDismiss is false the popup stays open, but the cancel listener still
                // fires.
                if (canDismiss) {
                    dismiss();
                }
                if (cancelListener != null) cancelListener.onCancelClick();
            }
        });
        if(!mIsShowSure){
            mConfirmTv.setVisibility(View.GONE);
        }
        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as cancel: the dismiss is conditional, and the confirm callback always
                // runs when a listener is set.
                if (canDismiss) {
                    dismiss();
                }
                if (listener != null) listener.onConfirmClick();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

}
