/*
 * A centered tip dialog that shows the content text and closes when OK is tapped.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ContactSelectMaxTipsPopup extends CenterPopupView {
    public ContactSelectMaxTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_contact_select_max_tips;
    }

    /**
     * Read only in onCreate, so it must be assigned before the popup is first shown; later changes
     * do not update the text.
     */
    public String content;
    public TextView contentView, okButton;

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.bt_ok);
        contentView.setText(content);
        okButton.setOnClickListener(v -> dismiss());
    }
}
