/*
 * Shows saved favorites in a swipeable list with one layout per item type: types 0 and 10 use the
 * text layout, 1 the image layout, 2 video, 5 file and -1 a generic row. Each bind fills the
 * shared name and date, then the type-specific content. It then wires content click, swipe remove
 * and long press to listeners that may be null. Long presses reach the listener only for text
 * items.
 */
package com.melvavel.im.mine.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.utils.MessageFileIcons;
import com.melvavel.im.chat.view.emoji.EmojiInputFilter;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.bean.CollectListModel;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.connect.db.model.MsgBean;

public class CollectListAdapter extends BaseMultiItemQuickAdapter<CollectListModel, BaseViewHolder> {

    public boolean swipeDisabled;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public CollectListAdapter(boolean swipeDisabled) {
        super();
        // Types 0 and 10 map to the same layout and share one branch in both convert and
        // onItemLongClick.
        addItemType(0, R.layout.item_ac_collect_list_text);
        addItemType(10, R.layout.item_ac_collect_list_text);
        addItemType(1, R.layout.item_ac_collect_list_image);
        addItemType(2, R.layout.item_ac_collect_list_video);
        addItemType(5, R.layout.item_ac_collect_list_file);
        addItemType(-1, R.layout.item_ac_collect_list);
        this.swipeDisabled = swipeDisabled;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectListModel item) {
        helper.setText(R.id.tv_name, item.getItem().getDisplayName());
        helper.setText(R.id.tv_date, item.getItem().getCreateTime());

        switch (item.getItemType()) {
            case 0:
            case 10:
                //设置文字消息内容的点击事件,添加内容过滤
                TextView desTV = helper.getView(R.id.tv_text_content);
                // A new emoji filter with size 22 is set on each bind before the text, so the text
                // passes through it.
                EmojiInputFilter emojiInputFilter = new EmojiInputFilter(getContext(), 22.0F);
                desTV.setFilters(new InputFilter[]{emojiInputFilter});
                helper.setText(R.id.tv_text_content, item.getContent());
                break;
            case 1:

                MsgBean imageBean = item.getMsgBean();
                // The width and height come from the message bean's image or video content. They
                // are passed to displayImage together with the nickname string for images or the
                // desc string for videos.
                float width = imageBean.getImageMsgContent().getWidth();
                float height = imageBean.getImageMsgContent().getHeight();
                MessageExtUtils.displayImage(helper.getView(R.id.iv), null, item.getNickname(), width, height, false);
                break;
            case 2:

                MsgBean videoBean = item.getMsgBean();
                float videoMessageWidth = videoBean.getVideoMsgContent().getWidth();
                float videoMessageHeight = videoBean.getVideoMsgContent().getHeight();
                MessageExtUtils.displayImage(helper.getView(R.id.iv), null, item.getDesc(), videoMessageWidth, videoMessageHeight, false);
                break;
            case 5: {
                helper.setText(R.id.tv_file_name, item.getCover());
                // File rows reuse model fields. The cover is shown as the file name, the source is
                // shown in upper case, and the timestamp is formatted as a byte size with two
                // decimals. The extension label and the icon both come from the url.
                helper.setText(R.id.tv_file_info, item.getSource().toUpperCase() + " " + ConvertUtils.byte2FitMemorySize(item.getTimestamp(), 2));
                helper.setText(R.id.tv_file_extension, MessageFileIcons.getExtensionLabel(item.getUrl()));
                helper.setBackgroundResource(R.id.iv_thumb_file, MessageFileIcons.getIconRes(item.getUrl()));
                break;
            }
            default:
                // Any other type, -1 included, shows the item's raw body.
                helper.setText(R.id.tv_text_content, item.getItem().getBody());
                break;

        }

        SwipeMenuLayout swipeLayout = helper.findView(R.id.swipe_layout);
        // swipeDisabled is read on every bind, so changing the public field affects rows bound
        // afterwards.
        swipeLayout.setSwipeEnable(!swipeDisabled);
        helper.getView(R.id.area_content).setOnClickListener(v -> onContentClick(item, v));
        helper.getView(R.id.bt_remove).setOnClickListener(v -> onRemoveClick(swipeLayout, item, v));
        // Listeners are set on every bind because the views are recycled.
        helper.getView(R.id.area_content).setOnLongClickListener(v -> onItemLongClick(item, helper, v));
    }

    /**
     * Always returns true, consuming the long press for every type so that it does not also fire
     * the click. Only types 0 and 10 notify the listener, passing the text view.
     */
    public final boolean onItemLongClick(CollectListModel item, BaseViewHolder helper, View view) {
        switch (item.getItemType()) {
            case 0:
            case 10:
                if (null != itemLongClickListener) {
                    itemLongClickListener.onItemLongClick(helper.getView(R.id.tv_text_content), item, getItemPosition(item));
                }
                break;
            default:
        }

        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 监听item的点击事件
         *
         * @param item 收藏的内容实体类
         */
        void onContentClick(CollectListModel item);

        void onRemove(SwipeMenuLayout view, CollectListModel item, int position);
    }
    public interface OnItemLongClickListener{
        void onItemLongClick(View view, CollectListModel item, int position);
    }


/************************************** 点击事件 **************************************/

    public final void onContentClick(CollectListModel item, View v) {
        if (itemClickListener != null) {
            itemClickListener.onContentClick(item);
        }
    }

    public final void onRemoveClick(SwipeMenuLayout swipeMenuLayout, CollectListModel item, View v) {
        if (itemClickListener != null) {
            // The position is looked up at click time with getItemPosition, so it matches the list
            // as it is then.
            itemClickListener.onRemove(swipeMenuLayout, item, getItemPosition(item));
        }
    }

}
