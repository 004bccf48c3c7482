/*
 * Bottom sheet for editing a team name: onCreate fills the edit field with the name given to the
 * constructor and puts the cursor at its end. It wires cancel and confirm with single-click
 * debouncing. Confirm closes the sheet, then hands the non-empty text to the listener set through
 * the fluent setter. If no listener was set, confirm only closes the sheet.
 */
package com.melvavel.im.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melvavel.im.R;

import com.melvavel.base.utils.ToastUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ChangeTeamNamePopup extends BottomPopupView {

    public TextView cancelTv, sureTv;
    public String teamName;
    public EditText nameEdit;

    public ChangeTeamNamePopup(@NonNull Context context, String teamName) {
        super(context);
        this.teamName = teamName;
    }

    public OnConfirmClickListener onConfirmClickListener;

    /**
     * Returns this so the call can be chained inside the popup builder.
     */
    public ChangeTeamNamePopup setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdit = findViewById(R.id.et);
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        nameEdit.setText(teamName == null ? "" : teamName);
        // The cursor goes after the last character, so "Sales" puts it at 5; a null or empty name
        // puts it at 0, keeping setSelection in range.
        nameEdit.setSelection(TextUtils.isEmpty(teamName) ? 0 : teamName.length());
        ClickUtils.applySingleDebouncing(cancelTv, v -> dismiss());
        ClickUtils.applySingleDebouncing(sureTv, v -> {
            if (null == onConfirmClickListener) {
                dismiss();
                return;
            }
            String newName = nameEdit.getText().toString();
            // Blank input keeps the sheet open with a toast and never reaches the listener.
            if (TextUtils.isEmpty(newName)) {
                ToastUtil.showUpperToast(R.string.team_name_empty_tip);
                return;
            }
            // Dismiss runs before the callback, so the sheet is already closing when the listener
            // starts its work.
            dismiss();
            onConfirmClickListener.onConfirmClick(newName);
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_change_team_name; //布局文件
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String newName);
    }
}
