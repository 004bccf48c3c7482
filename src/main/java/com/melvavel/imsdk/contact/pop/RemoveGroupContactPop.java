/*
 * Centered confirmation dialog for removing a contact, with a tappable agree option whose on/off
 * state is kept in agreed. onCreate finds the views, draws the icon for the current state and
 * wires the three clicks. Confirming hands agreed to the listener, while cancelling only
 * dismisses.
 */
package com.melvavel.imsdk.contact.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvavel.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 移除联系人的弹框
 */
public class RemoveGroupContactPop extends CenterPopupView {

    public TextView cancelTv;
    public TextView sureTv;
    public TextView agreeTv;

    public boolean agreed;
    public OnConfirmClickListener listener;

    public RemoveGroupContactPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_remove_group_contact;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        agreeTv = findViewById(R.id.tv_agree);

        refreshAgreeIcon();
        bindClicks();
    }

    private void bindClicks() {
        cancelTv.setOnClickListener(this::onCancelClick);
        sureTv.setOnClickListener(this::onSureClick);
        agreeTv.setOnClickListener(this::onAgreeClick);
    }

    /**
     * Does not dismiss the dialog, so the listener must close it if needed. Nothing happens when
     * no listener is set.
     */
    public final void onSureClick(View view) {
        if (listener != null) {
            listener.onConfirm(agreed);
        }
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onAgreeClick(View view) {
        // Each tap flips the flag and redraws the icon, so two taps return to the unchecked state.
        agreed = !agreed;
        refreshAgreeIcon();
    }

    public final void refreshAgreeIcon() {
        int drawableId = agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree;
        Drawable agreeDrawable = ContextCompat.getDrawable(getContext(), drawableId);
        // Bounds must be set before setCompoundDrawablesRelative. That call draws the icon at the
        // start side of the text, at its intrinsic width and minimum height.
        agreeDrawable.setBounds(0, 0, agreeDrawable.getIntrinsicWidth(), agreeDrawable.getMinimumHeight());
        agreeTv.setCompoundDrawablesRelative(agreeDrawable, null, null, null);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        /**
         * 弹框确认点击回调
         * @param agreed 是否勾选
         */
        void onConfirm(boolean agreed);
    }
}
