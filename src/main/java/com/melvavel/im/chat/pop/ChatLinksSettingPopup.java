/*
 * A part-shadow popup listing chat links, each with edit and delete buttons whose taps go to
 * OnOperateListener. The constructor copies the given list, and onCreate drops two fixed entries
 * before building the adapter. The owner applies changes back through removeLink and refresh, and
 * the popup keeps the size it had on its first measure.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.view.custom.xdivider.builder.XLinearBuilder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.ChatLinkRvAdapter;
import com.melvavel.im.chat.adapter.ChatLinksSettingPopRvAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChatLinksSettingPopup extends PartShadowPopupView {

    public RecyclerView recyclerView;
    public ChatLinksSettingPopRvAdapter adapter;
    public List<ChatLinkRvAdapter.ChatLinkVO> linkList;
    public OnOperateListener operateListener;

    public interface OnOperateListener {
        // 删除
        void onDelete(ChatLinkRvAdapter.ChatLinkVO link);

        // 编辑
        void onEdit(ChatLinkRvAdapter.ChatLinkVO link);
    }

    public void setOnOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public ChatLinksSettingPopup(@NonNull Context context, List<ChatLinkRvAdapter.ChatLinkVO> list) {
        super(context);
        // Copying into a new list keeps the removals in onCreate off the caller's list.
        linkList = new ArrayList<>();
        linkList.addAll(list);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_links_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        // List.remove drops only the first element equal to each probe, so equality is decided by
        // ChatLinkVO.equals.
        linkList.remove(new ChatLinkRvAdapter.ChatLinkVO(1));
        linkList.remove(new ChatLinkRvAdapter.ChatLinkVO(2));
        adapter = new ChatLinksSettingPopRvAdapter(linkList);
        // Only the edit and delete buttons register child clicks; other taps on a row are ignored
        // here.
        adapter.addChildClickViewIds(R.id.bt_edit, R.id.bt_delete);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(1.0F)
                .setColor(ColorUtils.getColor(R.color.color_1A737780))
                .setLeftPadding(6.0F)
                .setRightPadding(6.0F)
                .build()
        );

    }


    /**
     * doMeasure runs the real measurement only on the first call; later calls are skipped, so the
     * popup keeps its first size even after links are removed.
     */
    public boolean isFirstMeasure = true;

    @Override
    public void doMeasure() {
        if (isFirstMeasure) {
            super.doMeasure();
            isFirstMeasure = false;
        }
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_edit) {
            // 编辑
            ChatLinkRvAdapter.ChatLinkVO item = this.adapter.getItem(position);
            // Rows without a link are ignored, and nothing happens when no listener is set.
            if (null != item && null != item.getLink() && operateListener != null) {
                operateListener.onEdit(item);
            }
        } else if (view.getId() == R.id.bt_delete) {
            // 删除
            ChatLinkRvAdapter.ChatLinkVO item = this.adapter.getItem(position);
            if (null != item && null != item.getLink() && operateListener != null) {
                operateListener.onDelete(item);
            }
        }
    }

    // 删除
    public void removeLink(ChatLinkRvAdapter.ChatLinkVO link) {
        // Before onCreate the adapter is null, so removeLink and refresh do nothing.
        if (adapter == null) return;
        adapter.remove(link);
    }

    // 刷新
    public void refresh() {
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }
}
