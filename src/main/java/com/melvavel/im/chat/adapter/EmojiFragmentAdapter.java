/*
 * Feeds a pager of emoji pages, one page per EmojiPackage, where each page is a RecyclerView built
 * in code with a grid and its own inner adapter. The package's displayType serves as the view
 * type. Type 1 pages get an 8-column grid of bundled emoji resources plus a delete key, and all
 * other pages get a 4-column grid of sticker thumbnails. Clicks on inner cells reach the single
 * EmojiFragmentAdapterListener as an emoji, sticker or delete event. The packages list is held by
 * reference, and refreshAll or refreshPage rebinds pages after it or the liked stickers change.
 */
package com.melvavel.im.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.bean.BigEmojiPackage;
import com.melvavel.im.chat.bean.EmojiBean;
import com.melvavel.im.chat.bean.EmojiPackage;
import com.melvavel.im.chat.bean.StickersBean;
import com.melvavel.im.chat.utils.EmojiManage;
import com.melvavel.im.chat.view.emoji.EmojiInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the emoji panel (a ViewPager2 adapter): the small emoji with a delete key
 * (displayType 1), the liked stickers (2) and each used sticker package (3).
 */
public class EmojiFragmentAdapter extends RecyclerView.Adapter<EmojiFragmentAdapter.PageHolder> {
    public interface EmojiFragmentAdapterListener {
        void onEmojiClick(View view, EmojiBean emojiBean);

        void onStickerClick(StickersBean sticker);

        void onDeleteClick();
    }

    private final Context context;
    private final EmojiFragmentAdapterListener listener;
    private final List<EmojiPackage> packages;

    public EmojiFragmentAdapter(Context context, EmojiFragmentAdapterListener listener, List<EmojiPackage> packages) {
        this.context = context;
        this.listener = listener;
        this.packages = packages;
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    /**
     * Indexes outside the list are ignored, so a stale index never reaches notifyItemChanged.
     */
    public void refreshPage(int index) {
        if (index >= 0 && index < packages.size()) {
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The column count is set only when a page is created. Using displayType as the view type
        // keeps an 8-column page from being reused for a sticker page, and the reverse.
        return packages.get(position).displayType;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 8 columns for the small emoji and 4 for stickers.
        page.setLayoutManager(new GridLayoutManager(context, viewType == 1 ? 8 : 4));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        EmojiPackage pkg = packages.get(position);
        RecyclerView page = (RecyclerView) holder.itemView;
        // The inner adapter and its list are rebuilt on every bind, so a refresh always shows the
        // current data.
        if (pkg.displayType == 1) {
            List<EmojiBean> emojis = new ArrayList<>();
            // Each emoji carries its index in EmojiInputFilter.emojiResIds. With N resources the
            // list has N + 1 cells, and cell N is the delete key, marked by index -1.
            for (int i = 0; i < EmojiInputFilter.emojiResIds.length; i++) {
                emojis.add(new EmojiBean(EmojiInputFilter.emojiResIds[i], EmojiBean.TYPE_RES, i));
            }
            // The last cell is the delete key.
            emojis.add(new EmojiBean(R.drawable.ic_message_menu_delete, EmojiBean.TYPE_RES, -1));
            BaseQuickAdapter<EmojiBean, BaseViewHolder> adapter =
                    new BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_chat_emoji, emojis) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder h, EmojiBean item) {
                            h.setImageResource(R.id.iv_emoji, item.resId);
                        }
                    };
            adapter.setOnItemClickListener((a, view, pos) -> {
                EmojiBean bean = emojis.get(pos);
                // The negative index, not the position, is what marks the delete key.
                if (bean.index < 0) {
                    listener.onDeleteClick();
                } else {
                    listener.onEmojiClick(view, bean);
                }
            });
            page.setAdapter(adapter);
        } else {
            // Any type other than 1 or 2 is cast to BigEmojiPackage, so such packages must be of
            // that class.
            List<StickersBean> stickers = pkg.displayType == 2
                    ? EmojiManage.getInstance().getLikeStickers()
                    : ((BigEmojiPackage) pkg).getPackageBean().getStickersList();
            // The page works on its own copy, so later changes to the source list show only after
            // a rebind; a null source gives an empty page. Clicks read from this copy, so
            // positions match the cells shown.
            List<StickersBean> data = stickers == null ? new ArrayList<>() : new ArrayList<>(stickers);
            BaseQuickAdapter<StickersBean, BaseViewHolder> adapter =
                    new BaseQuickAdapter<StickersBean, BaseViewHolder>(R.layout.item_chat_emoji, data) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder h, StickersBean item) {
                            ImageView iv = h.getView(R.id.iv_emoji);
                            Glide.with(iv).load(item.getThumbUrl()).into(iv);
                        }
                    };
            adapter.setOnItemClickListener((a, view, pos) -> listener.onStickerClick(data.get(pos)));
            page.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null packages list counts as no pages.
        return packages == null ? 0 : packages.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
