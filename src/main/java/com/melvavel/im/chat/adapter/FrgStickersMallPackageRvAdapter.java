/*
 * Binds sticker-pack rows in a store list: each row shows the pack thumbnail and name, plus an add
 * button and a progress bar driven by the pack's selectionState. MallPackageVO wraps a
 * StickersPackageBean together with that state, which callers change through setSelectionState.
 */
package com.melvavel.im.chat.adapter;

import android.widget.ImageView;

import com.melvavel.im.chat.R;
import com.melvavel.im.chat.bean.StickersPackageBean;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class FrgStickersMallPackageRvAdapter extends BaseQuickAdapter<FrgStickersMallPackageRvAdapter.MallPackageVO, BaseViewHolder> {

    public FrgStickersMallPackageRvAdapter() {
        super(R.layout.item_frg_stickers_mall);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, FrgStickersMallPackageRvAdapter.MallPackageVO mallPackageVO) {

        ImageView iv = baseViewHolder.getView(R.id.iv);
        // Clears the recycled ImageView first so the previous row's image is not shown while the
        // new one loads.
        iv.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(mallPackageVO.getBean().getThumbUrl())
                .setRadius(ConvertUtils.dp2px(8))
                .setPlaceholderRes(R.drawable.error_image_icon).setErrorRes(R.drawable.error_image_icon)
                .into(iv);

        baseViewHolder.setText(R.id.tv_title,mallPackageVO.getBean().getName());
        //  0空闲，1 下载中，2 已添加、

        baseViewHolder.setGone(R.id.pb_progress,!(FrgStickersMallPackageRvAdapter.MallPackageVO.getSelectionState(mallPackageVO) == 1));

        // State 1 shows the progress bar above and hides the button; states 0 and 2 do the
        // reverse.
        baseViewHolder.setGone(R.id.bt_add,(FrgStickersMallPackageRvAdapter.MallPackageVO.getSelectionState(mallPackageVO) == 1));

        // State 2 keeps the button visible but disabled, with the added text. Only state 0 leaves
        // it enabled, with the add text.
        baseViewHolder.setText(R.id.bt_add,(FrgStickersMallPackageRvAdapter.MallPackageVO.getSelectionState(mallPackageVO) == 2 ? R.string.chat_emoji_added : R.string.chat_emoji_add_to));
        baseViewHolder.setEnabled(R.id.bt_add,(FrgStickersMallPackageRvAdapter.MallPackageVO.getSelectionState(mallPackageVO) == 0));
    }

    public static class MallPackageVO {

        public StickersPackageBean bean;

        /**
         * 0空闲，1 下载中，2 已添加、
         */
        public int selectionState;

        public void setSelectionState(int selectionState) {
            this.selectionState = selectionState;
        }

        /**
         * Equality and hash come from the bean alone, so two wrappers of equal beans match
         * whatever their states; this matters for list lookups such as indexOf.
         */
        @Override
        public int hashCode() {
            return Objects.hash(bean);
        }

        public MallPackageVO(StickersPackageBean bean) {
            this.bean = bean;
            // New wrappers start at state 0, which leaves the add button enabled.
            selectionState = 0;
        }

        public StickersPackageBean getBean() {
            return bean;
        }

        public static int getSelectionState(MallPackageVO vo) {
            return vo.selectionState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FrgStickersMallPackageRvAdapter.MallPackageVO that = (FrgStickersMallPackageRvAdapter.MallPackageVO) o;
            return Objects.equals(bean, that.bean);
        }
    }
}
