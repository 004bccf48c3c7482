/*
 * Shows a simple message dialog with an optional title, info text, tips line and sure/cancel
 * buttons, configured through its Builder. The constructor copies the builder's values, and
 * initViews turns the visibility flags and texts into view state. The info view falls back to the
 * spannable text when the plain info is empty. Either button first notifies the OnListener, if one
 * is set, and then dismisses the dialog. setInfo and clearBackground check that their view exists,
 * so they can be called before or after the views are built.
 */
package com.melvavel.base.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melvavel.base.R;

public class ShowDialog extends BaseDialog {

    public ConstraintLayout parentLayout;
    public TextView titleView;
    public TextView infoView;
    public TextView tipsView;
    public TextView cancelView;
    public TextView sureView;
    public View topLine;
    public View bottomLine;

    // ---------------------- 需要初始化的属性 ----------------------
    public String title;
    public String info;
    public String tips;
    public String sureText;
    public String cancelText;
    public OnListener listener;
    public SpannableStringBuilder spannableInfo;
    public boolean sureVisible;
    public boolean cancelVisible;
    public boolean titleVisible;
    public boolean infoVisible;
    public boolean tipsVisible;
    // ---------------------- 需要初始化的属性 ----------------------

    public ShowDialog(Builder builder) {
        // Builder fields are read only here, so reassigning them after build() does not affect
        // this dialog.
        super(builder.context);
        this.title = builder.title;
        this.info = builder.info;
        this.tips = builder.tips;
        this.sureText = builder.sureText;
        this.cancelText = builder.cancelText;
        this.listener = builder.listener;
        this.spannableInfo = builder.spannableInfo;
        this.sureVisible = builder.sureVisible;
        this.cancelVisible = builder.cancelVisible;
        this.titleVisible = builder.titleVisible;
        this.infoVisible = builder.infoVisible;
        this.tipsVisible = builder.tipsVisible;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show;
    }

    @Override
    public void initViews() {
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        titleView = (TextView) findViewById(R.id.title);
        infoView = (TextView) findViewById(R.id.info);
        tipsView = (TextView) findViewById(R.id.tips);
        cancelView = (TextView) findViewById(R.id.cancel);
        sureView = (TextView) findViewById(R.id.sure);
        topLine = findViewById(R.id.line1);
        bottomLine = findViewById(R.id.line2);

        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        titleView.setText(title);

        infoView.setVisibility(infoVisible ? View.VISIBLE : View.GONE);
        // Plain info wins when it is non-empty. For example, info "" with a spannable set shows
        // the spannable, while info "Hi" ignores the spannable.
        infoView.setText(TextUtils.isEmpty(info) ? spannableInfo : info);
        // LinkMovementMethod lets clickable spans in the spannable info respond to taps. The
        // transparent highlight colour keeps a tapped span from being tinted.
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        infoView.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        tipsView.setVisibility(tipsVisible ? View.VISIBLE : View.GONE);
        tipsView.setText(tips);

        sureView.setVisibility(sureVisible ? View.VISIBLE : View.GONE);
        // A button label is replaced only when non-empty text was given; otherwise the label from
        // the layout stays.
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }
        // The click handlers are attached even when the button is hidden, and they take effect
        // once it is visible.
        sureView.setOnClickListener(view -> onSureClick(view));

        cancelView.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(view -> onCancelClick(view));

        // topLine appears when at least one button is visible, and bottomLine only when both are.
        // For example, with cancel hidden and sure shown, only topLine is visible.
        topLine.setVisibility((sureVisible || cancelVisible) ? View.VISIBLE : View.GONE);
        bottomLine.setVisibility((sureVisible && cancelVisible) ? View.VISIBLE : View.GONE);
    }

    /**
     * parentLayout is null until initViews runs, so calling this earlier does nothing.
     */
    public void clearBackground() {
        if (null != parentLayout) {
            parentLayout.setBackground(null);
        }
    }

    /**
     * The listener is called before dismiss, and onCancelClick follows the same order for the
     * cancel button.
     */
    public final void onSureClick(View view) {
        if (listener != null) {
            listener.onSure();
        }
        dismiss();
    }

    public final void onCancelClick(View view) {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Before initViews the value is only stored and used when the views are built. Afterwards the
     * view updates at once, with the same spannable fallback as initViews.
     */
    public void setInfo(String info) {
        this.info = info;
        if (infoView != null) {
            infoView.setText(TextUtils.isEmpty(info) ? spannableInfo : info);
        }
    }

    /**
     * By default the title, info and both buttons are shown and tips are hidden. Setters exist
     * only for cancel, info and tips visibility, so sureVisible and titleVisible stay true unless
     * the public fields are assigned directly.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String info;
        public String tips;
        public String sureText;
        public String cancelText;
        public OnListener listener;
        public SpannableStringBuilder spannableInfo;
        public boolean sureVisible = true;
        public boolean cancelVisible = true;
        public boolean titleVisible = true;
        public boolean infoVisible = true;
        public boolean tipsVisible = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }
        public Builder setInfo(String info){
            this.info = info;
            return this;
        }
        public Builder setTips(String tips){
            this.tips = tips;
            return this;
        }
        public Builder setSureText(String doText){
            this.sureText = doText;
            return this;
        }
        public Builder setCancelText(String cancelText){
            this.cancelText = cancelText;
            return this;
        }
        public Builder setListener(OnListener listener){
            this.listener = listener;
            return this;
        }
        public Builder setSpannableInfo(SpannableStringBuilder info){
            this.spannableInfo = info;
            return this;
        }
        public Builder setCancelVisible(boolean visible) {
            this.cancelVisible = visible;
            return this;
        }
        public Builder setInfoVisible(boolean visible) {
            this.infoVisible = visible;
            return this;
        }
        public Builder setTipsVisible(boolean tipsVisible) {
            this.tipsVisible = tipsVisible;
            return this;
        }

        public ShowDialog build(){
            return new ShowDialog(this);
        }
    }

    public interface OnListener {
        /**
         * 点击确定按钮
         */
        void onSure();
        /**
         * 点击取消按钮
         */
        void cancel();
    }
}
