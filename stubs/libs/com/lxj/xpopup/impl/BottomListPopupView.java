/* Stand-in for the XPopup library (not served by any registry): the bottom sheet list made by
 * XPopup.Builder.asBottomList. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A titled list with a cancel row. With a bind layout, its views are found by the library's ids:
 * recyclerView, tv_title, tv_cancel and vv_divider; without one a plain list is built.
 */
public class BottomListPopupView extends BottomPopupView {
    public final int bindLayoutId;
    public final int bindItemLayoutId;
    public CharSequence title;
    public String[] data;
    public int[] iconIds;
    public int checkedPosition = -1;
    public OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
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
            return;
        }
        if (bottomPopupContainer.getChildCount() > 0) {
            return;
        }
        // Without a bind layout this stub builds the sheet in code, unlike the library, which
        // inflates a layout of its own. The views are tagged with the id names so that onCreate
        // can find them by tag, and no divider view is built.
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(dark ? Color.parseColor("#333333") : Color.WHITE);
        TextView titleView = ListPopupSupport.plainText(getContext(), "", dark);
        titleView.setTag("tv_title");
        root.addView(titleView);
        RecyclerView list = new RecyclerView(getContext());
        list.setTag("recyclerView");
        root.addView(list);
        TextView cancel = ListPopupSupport.plainText(getContext(), getContext().getString(android.R.string.cancel), dark);
        cancel.setTag("tv_cancel");
        root.addView(cancel);
        bottomPopupContainer.addView(root);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        boolean bound = bindLayoutId != 0;
        RecyclerView given = bound ? ListPopupSupport.find(root, "recyclerView") : root.findViewWithTag("recyclerView");
        TextView titleView = bound ? ListPopupSupport.find(root, "tv_title") : root.findViewWithTag("tv_title");
        TextView cancel = bound ? ListPopupSupport.find(root, "tv_cancel") : root.findViewWithTag("tv_cancel");
        View divider = bound ? ListPopupSupport.find(root, "vv_divider") : null;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (divider != null) {
            divider.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        RecyclerView list = ListPopupSupport.list(getContext(), given);
        list.setAdapter(new ListPopupSupport(data, iconIds, checkedPosition, bindItemLayoutId,
                popupInfo != null && popupInfo.isDarkTheme,
                (position, text) -> ListPopupSupport.select(this, selectListener, position, text)));
    }
}
