/*
 * Shows a list of text items in a popup attached to an anchor view and reports which one was
 * tapped. Callers fill the list with setItems and set an OnSelectListener before the popup is
 * shown. onCreate then builds a GroupAvatarMenuAdapter on that same list, wires the tap handler,
 * and applies the light or dark theme chosen by popupInfo.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.GroupAvatarMenuAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 依附于View的列表弹窗
 */
public class GroupAvatarMenuPopupView extends AttachPopupView {
    public RecyclerView recyclerView;
    /**
     * Final and shared with the adapter, so setItems changes its contents in place instead of
     * replacing the list.
     */
    public final List<String> items = new ArrayList<>();
    public OnSelectListener selectListener;

    public GroupAvatarMenuPopupView setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public GroupAvatarMenuPopupView(@NonNull Context context) {
        super(context);
        // Called from the constructor, so it runs before onCreate does its view lookups.
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_avatar_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_group_avatar_menu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps the items list itself; setItems does not notify the adapter, so items
        // should be set before the popup is created.
        final BaseQuickAdapter adapter = new GroupAvatarMenuAdapter(items);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (selectListener != null) {
                // Reports the tapped position and the item's text. popupInfo.autoDismiss decides whether a
                // tap also closes the menu.
                selectListener.onSelect(position, adapter1.getItem(position).toString());
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        applyTheme();
    }

    /**
     * The cast requires rv_group_avatar_menu to be a VerticalRecyclerView in the layout. Its
     * divider is set up with true here for the dark style and with false below for the light
     * style.
     */
    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }

    /**
     * 设置数据
     */
    public GroupAvatarMenuPopupView setItems(List<String> items) {
        // Copies the given entries into the existing list; a null argument throws from addAll, and
        // an empty list leaves the menu empty.
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public void applyTheme() {
        // The same popupInfo.isDarkTheme flag picks both the theme and the background color below, so the
        // two always match.
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
        // 设置背景
        attachPopupContainer.setBackground(XPopupUtils.createDrawable(getResources().getColor(popupInfo.isDarkTheme ? R.color._xpopup_dark_color : R.color._xpopup_light_color), popupInfo.borderRadius));
    }
}
