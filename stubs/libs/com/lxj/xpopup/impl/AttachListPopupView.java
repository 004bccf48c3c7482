/* Stand-in for the XPopup library (not served by any registry): the menu list made by
 * XPopup.Builder.asAttachList. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of rows next to an anchor. With a bind layout its list is found by the library's id
 * recyclerView; without one the list is the whole popup.
 */
public class AttachListPopupView extends AttachPopupView {
    public final int bindLayoutId;
    public final int bindItemLayoutId;
    public String[] data;
    public int[] iconIds;
    public OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            super.addInnerContent();
        } else if (attachPopupContainer.getChildCount() == 0) {
            RecyclerView list = new RecyclerView(getContext());
            list.setBackgroundColor(popupInfo != null && popupInfo.isDarkTheme ? Color.parseColor("#333333") : Color.WHITE);
            attachPopupContainer.addView(list);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        RecyclerView given = bindLayoutId != 0 ? ListPopupSupport.find(root, "recyclerView") : (RecyclerView) root;
        RecyclerView list = ListPopupSupport.list(getContext(), given);
        list.setAdapter(new ListPopupSupport(data, iconIds, -1, bindItemLayoutId,
                popupInfo != null && popupInfo.isDarkTheme,
                (position, text) -> ListPopupSupport.select(this, selectListener, position, text)));
    }
}
