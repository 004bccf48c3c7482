/*
 * Centered editor for one translated group notice entry held in a ModifyVO. It shows the entry's
 * name as the title, prefills the text when the status is 0, and returns the trimmed edit through
 * onSaveListener. The constructor derives maxLength from the existing content, and onCreate uses
 * it for both the counter's limit and an optional length filter. Close dismisses without saving;
 * save calls the listener and then dismisses.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lxj.xpopup.core.CenterPopupView;

public class GroupNoticeTranslateEditPop extends CenterPopupView {

    /**
     * This stays 0 unless modifyVo.getStatus() is 0; then it is the length of the existing text. The
     * displayed limit never drops below 1000.
     */
    public int maxLength = 0;
    public TranslateModifyRvNoticeAdapter.ModifyVO modifyVo;

    public TextView titleText;
    public TextView closeButton;
    public EditText contentEdit;
    public TextView countText;
    public TextView saveButton;

    public onSaveListener saveListener;

    // 定义接口
    public interface onSaveListener {
        void onSave(String newContent);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_translate_edit;
    }

    /**
     * modifyVo must not be null, and when its status is 0 its content must not be null either,
     * because both are read here.
     */
    public GroupNoticeTranslateEditPop(@NonNull Context context, TranslateModifyRvNoticeAdapter.ModifyVO modifyVo, onSaveListener saveListener) {
        super(context);
        this.modifyVo = modifyVo;
        if (modifyVo.getStatus() == 0) {
            maxLength = this.modifyVo.getContent().length();
        }
        this.saveListener = saveListener;
    }

    public void setOnSaveListener(onSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleText = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.img_close);
        contentEdit = findViewById(R.id.edt_content);
        countText = findViewById(R.id.notice_count);
        saveButton = findViewById(R.id.tv_save);

        titleText.setText(modifyVo.getName());

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveListener != null) {
                    // Leading and trailing spaces are never passed to onSave; an edit made only of
                    // spaces arrives as an empty string.
                    saveListener.onSave(contentEdit.getText().toString().trim());
                }
                dismiss();
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 200 characters with a maxLength of 0 show as 200 against 1000, and
                // with a maxLength of 1500 the counter shows the count against 1500.
                int length = s.toString().length();
                countText.setText(
                        getResources().getString(
                                R.string.group_notice_count,
                                "" + length,
                                maxLength > 1000 ? "" + maxLength : "1000"
                        )
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 设置最大内容
        if (maxLength > 1000) {
            // Only content longer than 1000 characters gets a filter, and it is capped at its own
            // length. A 1500-character entry is capped at 1500, while a 200-character entry gets
            // no filter from this code.
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // 显示原内容
        if (modifyVo.getStatus() == 0) {
            // This runs after the watcher is attached, so setting the original text also fills the
            // counter. It also runs after the filter, and the text's length equals the filter's
            // cap, so the whole text fits.
            contentEdit.setText(modifyVo.getContent());
        }
    }
}
