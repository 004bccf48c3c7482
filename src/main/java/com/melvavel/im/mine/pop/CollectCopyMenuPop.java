/*
 * Bubble menu attached to a view, with a single copy entry. Tapping it puts the constructor's text
 * on the clipboard, shows a success toast and closes the bubble. Null or empty text skips the copy
 * and the toast but still closes the bubble.
 */
package com.melvavel.im.mine.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class CollectCopyMenuPop extends BubbleAttachPopupView{
    public String text;

    public CollectCopyMenuPop(@NonNull Context context, String text) {
        super(context);
        this.text=text;
    }

    @Override
    public boolean isShowUpToTarget() {
        // Places the bubble above the anchor view rather than below it.
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_copy_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //复制
        findViewById(R.id.tv_copy).setOnClickListener(view->{
            if(!StringUtils.isEmpty(text)){
                ClipboardUtils.copyText(text);
                ToastUtil.showUpperToast(StringUtils.getString(R.string.copy_success));
            }
            dismiss();
        });
    }
}
