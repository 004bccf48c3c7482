/*
 * Builds a bubble-style context menu for one chat message, attached beside it and listing only the
 * actions MessageMenu currently allows. onCreate finds the views, installs the adapter and then
 * fills it, so setupAdapter has to run before populateMenu. Each enabled MessageMenu flag appends
 * one entry and adds one to showItemCount, which then sets the grid's column count. A tap on an
 * entry hands the message holder and the entry's menu value to OnMenuClickListener and closes the
 * menu.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.view.custom.CustomBubbleAttachPopupView;
import com.melvavel.base.view.custom.CustomBubbleLayout;
import com.melvavel.base.view.custom.xdivider.builder.XGridBuilder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.MessageMenuPopupAdapter;
import com.melvavel.im.chat.utils.MessageMenu;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageMenuPopUp extends CustomBubbleAttachPopupView {

    public int anchorPosition;
    public boolean showLeft;
    public View topSpace;
    public View bottomSpace;

    public RecyclerView recyclerView;
    public MessageMenuPopupAdapter adapter;
    public OnMenuClickListener menuClickListener;

    public int destHeight;
    public boolean menuFlag;

    /**
     * The holder of the message the menu was opened for; it is passed back unchanged on every menu
     * click.
     */
    public BaseMessageHolder messageHolder;

    public MessageMenuPopUp(final Context context,
                            int anchorPosition,
                            boolean showLeft,
                            boolean menuFlag,
                            int destHeight,
                            boolean isShowKeyBoard,
                            int keyBoardHeight,
                            BaseMessageHolder messageHolder) {
        super(context);
        this.anchorPosition = anchorPosition;
        this.showLeft = showLeft;
        this.menuFlag = menuFlag;
        this.destHeight = destHeight;
        // isShowKeyBoard, keyBoardHeight and showItemCount are inherited fields; these two take
        // the caller's keyboard state.
        this.isShowKeyBoard = isShowKeyBoard;
        this.keyBoardHeight = keyBoardHeight;
        this.messageHolder = messageHolder;
    }

    public void setOnMenuClickListener(final OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = this.findViewById(R.id.rv);
        topSpace = this.findViewById(R.id.top_space);
        bottomSpace = this.findViewById(R.id.bottom_space);
        setupAdapter();
        populateMenu();
    }

    public final void setupAdapter() {
        adapter = new MessageMenuPopupAdapter();
        adapter.setOnItemClickListener(this::onMenuItemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the list from MessageMenu's current singleton state, so calling it again reflects
     * any change in those flags.
     */
    public void populateMenu() {
        final List<MessageMenuPopupAdapter.MenuVO> list = new ArrayList<>();
        showItemCount = 0;
        MessageMenu messageMenu = MessageMenu.getInstance();
        // When isReportable is true, the copy entry switches to the copy-original label and an
        // extra copy-translation entry follows it.
        boolean isExchangeTranslateText = messageMenu.isReportable();

        if (messageMenu.isTextType()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(289, isExchangeTranslateText ? R.string.chat_translate_copy_origin : R.string.chat_message_menu_copy, R.drawable.ic_message_menu_copy));
        }

        if (isExchangeTranslateText) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(305, R.string.chat_translate_copy_translate, R.drawable.ic_message_menu_copy_translate));
        }

        // The label of each entry comes from its string resource: isRecallable adds the forward
        // entry, isSpEnabled the delete entry and isSaveable the withdraw entry.
        if (messageMenu.isRecallable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(290, R.string.chat_message_menu_forward, R.drawable.ic_message_menu_forward));
        }

        if (messageMenu.isImageType()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(308, R.string.chat_message_menu_ear, R.drawable.ic_message_menu_ear));
        }

        if (messageMenu.isStickerType()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(306, R.string.chat_emoji_add_to, R.drawable.ic_message_menu_stickers_add));
        }

        if (messageMenu.isStickerPreview()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(307, R.string.chat_emoji_package, R.drawable.ic_message_menu_stickers_package));
        }

        if (messageMenu.isSpEnabled()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(291, R.string.chat_message_menu_delete, R.drawable.ic_message_menu_delete));
        }

        if (messageMenu.isSaveable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(292, R.string.chat_message_menu_withdraw, R.drawable.ic_message_menu_withdraw));
        }

        if (messageMenu.isQuotable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(293, R.string.chat_message_menu_quote, R.drawable.ic_message_menu_quote));
        }

        if (messageMenu.isReplyable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(294, R.string.chat_message_menu_collect, R.drawable.ic_chat_collect_fill));
        }

        if (messageMenu.isDeletable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(295, R.string.chat_message_menu_multi, R.drawable.ic_chat_message_menu_multi));
        }

        if (messageMenu.isTranslatable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(296, R.string.chat_message_menu_add_chat_link, R.drawable.ic_chat_message_menu_link));
        }

        if (messageMenu.isShareable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(297, R.string.chat_translate_show, R.drawable.ic_message_menu_translate_open));
        }

        if (messageMenu.isFavorable()) {
            showItemCount += 1;
            list.add(new MessageMenuPopupAdapter.MenuVO(304, R.string.chat_translate_hide, R.drawable.ic_message_menu_translate_close));
        }

        // Clamps the column count to 1..5. With 7 entries the grid has 5 columns and wraps into
        // rows of 5 and 2. With no entries it still gets 1 column, since GridLayoutManager rejects
        // a span count below 1.
        if (showItemCount > 5) showItemCount = 5;
        if (showItemCount < 1) showItemCount = 1;

        // The column count equals the clamped number of entries, so up to five entries share a
        // single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), showItemCount));
        // Removes existing decorations from the last index down, so indexes don't shift during
        // removal, and repeated calls don't stack the 22-unit spacing.
        if (recyclerView.getItemDecorationCount() > 0) {
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new XGridBuilder(getContext())
                .setSpacing(22.0F)
                .build());
        adapter.setList(list);
    }

    @Override
    public void initTopOrBottomSpace(CustomBubbleLayout.Look look) {
    }

    /**
     * Returns showLeft as given when XPopupUtils.isLayoutRtl is true, otherwise its inverse.
     */
    @Override
    public boolean isShowLeft() {
        if (XPopupUtils.isLayoutRtl(getContext())) {
            return showLeft;
        } else {
            return !showLeft;
        }
    }

    /**
     * Reads the item from this.adapter rather than the callback's adapter argument. With no
     * listener set it returns before anything else and leaves the menu open; otherwise it
     * dismisses only after the listener has run.
     */
    public final void onMenuItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        if (menuClickListener == null) return;
        MessageMenuPopupAdapter.MenuVO item = this.adapter.getItem(position);
        if (item == null) return;
        menuClickListener.onMenuClick(MessageMenuPopUp.this.messageHolder, item.getMenu());
        dismiss();
    }

    /**
     * Receives the holder given to the constructor and the menu value of the tapped MenuVO.
     */
    public interface OnMenuClickListener {
        void onMenuClick(BaseMessageHolder messageHolder, int menu);
    }
}
