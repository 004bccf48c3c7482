/*
 * Previews what is about to be forwarded and lists the chosen targets, then calls
 * OnConfirmClickListener when the user confirms. One constructor takes a single MessageModel,
 * which bindMessageContent renders by message type. The other sets mergeMode and shows only how
 * many messages go and whether they are merged or sent one by one. Both copy the target nodes into
 * a local list that ForwardRvAdapter renders with avatar, name and a language-dependent role name.
 * Confirm dismisses the popup first and reports nothing beyond the click.
 */
package com.melvavel.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.view.custom.RecycleViewDivider;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.view.emoji.EmojiInputFilter;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.melvavel.jimsdk.jetim.utils.AtMessageExtUtil;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.owen.im.internal.tool.TimeUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 转发消息确认弹出框
 */
public class MessageForwardConfirmPopup extends CenterPopupView {

    private TextView contentTextView, cancelTextView, sureTextView, durationTextView;
    private ImageView contentImageView;
    private OnConfirmClickListener confirmListener;
    private Group videoGroup;
    private int selectCount;//选中的消息数
    private boolean mergeFlag;//合并还是逐条
    private MessageModel message;//要转发的消息

    /**
     * Holds a copy of the caller's targets, filled by either constructor before onCreate hands the
     * list to the adapter.
     */
    private List<SecondNode> nodes = new CopyOnWriteArrayList<>();
    private RecyclerView recyclerView;
    private ForwardRvAdapter adapter;
    /**
     * Set only by the count constructor; it makes onCreate use bindForwardCount instead of
     * bindMessageContent.
     */
    private boolean mergeMode = false;



    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public MessageForwardConfirmPopup(@NonNull Context context, MessageModel message, List<SecondNode> nodes) {
        super(context);
        this.message = message;
        this.nodes.addAll(nodes);
    }

    public MessageForwardConfirmPopup(@NonNull Context context, int selectCount, boolean mergeFlag, List<SecondNode> nodes) {
        super(context);
        this.mergeMode = true;
        this.selectCount = selectCount;
        this.mergeFlag = mergeFlag;
        this.nodes.addAll(nodes);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.pop_message_forward_rv);
        videoGroup = findViewById(R.id.pop_message_forward_content_video);
        contentImageView = findViewById(R.id.pop_message_forward_content_iv);
        contentTextView = findViewById(R.id.pop_message_forward_content_tv);
        cancelTextView = findViewById(R.id.pop_message_forward_content_cancel_tv);
        sureTextView = findViewById(R.id.pop_message_forward_content_sure_tv);
        durationTextView = findViewById(R.id.pop_message_forward_content_duration_tv);
        // Emoji in the preview text are handled by EmojiInputFilter.
        contentTextView.setFilters(new InputFilter[]{new EmojiInputFilter(getContext(), 22F)});

        adapter = new ForwardRvAdapter(R.layout.item_pop_message_forward_confirm_rv, nodes);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_forward_popup, false));

        cancelTextView.setOnClickListener(view -> dismiss());
        // Dismisses before notifying, so the listener runs with the popup already closing.
        sureTextView.setOnClickListener(view -> {
            dismiss();
            if (null != confirmListener) {
                confirmListener.onConfirmClick();
            }
        });
        if (mergeMode) {
            bindForwardCount();
        } else {
            bindMessageContent();
        }
    }

    /**
     * A null message leaves every preview view in its layout state. Each branch sets the text,
     * image and video group visibilities together, since one layout hosts every preview kind; a
     * type with no case changes nothing.
     */
    private void bindMessageContent() {
        if (null == message) {
            return;
        }
        String sendUserName = message.getSenderNickName();
        // A disabled sender's name is replaced with a fixed string before any branch prefixes the
        // text with it.
        if (message.isFromStatusDisabled()) {      //用户被封禁
            sendUserName = StringUtils.getString(R.string.member_status_disabled);
        }
        switch (message.getMessageType()) {
            case 0:
            case 10:
                contentTextView.setVisibility(View.VISIBLE);
                contentImageView.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentTextView.setMaxLines(2);
                // Prefixed with the sender name and capped at two lines, for example "Ann: see
                // you".
                contentTextView.setText(sendUserName + ": " + AtMessageExtUtil.getDisplayContent(message));

                break;
            case 1: // 图片
                contentTextView.setVisibility(View.GONE);
                contentImageView.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.GONE);

                // getImageSource returns a Boolean in first and a source string in second, passed
                // to loadUrlWithConvert as (second, first). The video branch asks with true
                // instead of false.
                Pair<Boolean, String> pair = MessageExtUtils.getImageSource(message, false);
                ImageLoader.getInstance()
                        .loadUrlWithConvert(pair.second, pair.first)
                        .setPlaceholderRes(R.drawable.error_image_icon)
                        .setErrorRes(R.drawable.error_image_icon)
                        .setCircle(true)
                        .into(contentImageView);
                break;
            case 2: // 视频
                contentTextView.setVisibility(View.GONE);
                contentImageView.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.VISIBLE);

                Pair<Boolean, String> vdPair = MessageExtUtils.getImageSource(message, true);
                ImageLoader.getInstance()
                        .loadUrlWithConvert(vdPair.second, vdPair.first)
                        .setPlaceholderRes(R.drawable.error_image_icon)
                        .setErrorRes(R.drawable.error_image_icon)
                        .setCircle(true)
                        .into(contentImageView);

                MsgVideoContent content = (MsgVideoContent) message.getMessageTypeBaseModel();
                // The value from getDuring is narrowed to int before TimeUtils.formatDuration
                // formats it.
                durationTextView.setText(TimeUtils.formatDuration((int) content.getDuring()));
                break;
            case 12: // 表情
                contentTextView.setVisibility(View.GONE);
                contentImageView.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.GONE);
                // The cast expects type 12 to carry MsgStickersContent; its image URL is loaded
                // with false as the convert flag.
                MsgStickersContent stickersContent = (MsgStickersContent) message.getMessageTypeBaseModel();

                ImageLoader.getInstance()
                        .loadUrlWithConvert(stickersContent.getImg(), false)
                        .setPlaceholderRes(R.drawable.error_image_icon)
                        .setErrorRes(R.drawable.error_image_icon)
                        .setCircle(true)
                        .into(contentImageView);
                break;
            case 4: // 语音
                contentTextView.setVisibility(View.VISIBLE);
                contentImageView.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentTextView.setMaxLines(2);
                contentTextView.setText(sendUserName + ": " + StringUtils.getString(R.string.chat_quote_content_voice));
                break;

            case 5: // 文件
                contentTextView.setVisibility(View.VISIBLE);
                contentImageView.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentTextView.setMaxLines(1);
                Pair<String, Long> fPair = MessageExtUtils.getFileInfo(message);
                // The plain name is set first so text shows at once. bindFileQuote then rewrites
                // it in a posted task that runs on a later pass of the UI thread.
                contentTextView.setText(StringUtils.getString(R.string.chat_quote_content_file) + fPair.first);
                contentTextView.post(() -> bindFileQuote(fPair));
                break;
            case 6: // 名片
                contentTextView.setVisibility(View.VISIBLE);
                contentImageView.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentTextView.setMaxLines(1);
                Pair<String, String> cPair = MessageExtUtils.getCardInfo(message, false);
                // The card preview uses the second value from getCardInfo after the card prefix.
                contentTextView.setText(StringUtils.getString(R.string.chat_quote_content_card) + cPair.second);
                break;

            case 18: // 合并转发
                contentTextView.setVisibility(View.VISIBLE);
                contentImageView.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentTextView.setMaxLines(1);
                contentTextView.setText(StringUtils.getString(R.string.chat_quote_content_forward));
                break;
        }

    }

    /**
     * Splits the file name so the extension can be kept as a suffix. For example,
     * "report.final.pdf" gives "report.final" and ".pdf", which are handed with the file prefix to
     * setTextWithSuffix along with 2 and 55 dp in pixels.
     */
    private void bindFileQuote(Pair<String, Long> fPair) {
        MessageExtUtils.setTextWithSuffix(contentTextView, StringUtils.getString(R.string.chat_quote_content_file) +
                        FileUtils.getFileNameNoExtension(fPair.first),
                "." + FileUtils.getFileExtension(fPair.first), 2, AutoSizeUtils.dp2px(getContext(), 55));
    }

    /**
     * Merge-mode summary. For example, mergeFlag true and selectCount 3 give the merge text
     * followed by the count string formatted with 3.
     */
    private void bindForwardCount() {
        contentTextView.setVisibility(View.VISIBLE);
        contentImageView.setVisibility(View.GONE);
        videoGroup.setVisibility(View.GONE);
        contentTextView.setMaxLines(2);
        contentTextView.setText((mergeFlag ? StringUtils.getString(R.string.chat_message_forward_by_merge) :
                StringUtils.getString(R.string.chat_message_forward_by_item)) +
                StringUtils.getString(R.string.chat_message_forward_select_count, selectCount));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_forward_confirm;
    }


    public static class ForwardRvAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

        /**
         * The language type is read once per adapter, so a language change while the popup is open
         * does not affect the rows.
         */
        private int language = MultiLanguageUtil.getInstance().getLanguageType();

        public ForwardRvAdapter(int layoutResId, List<SecondNode> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SecondNode item) {
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);

            // Clears a recycled row's old avatar before the new one loads.
            ivAvatar.setImageBitmap(null);
            int errorId = R.drawable.default_avatar;

            TextView textView = null;
            // The item layout may lack tv_role_name, and getView throws when an id is missing, so
            // the lookup is guarded. The view stays hidden until a role name is found.
            try {
                textView = helper.getView(R.id.tv_role_name);
            } catch (Exception e) {
            }
            if (textView != null) {
                helper.setVisible(R.id.tv_role_name, false);
            }

            String nickName = item.getNickNameOrRemark();
            String avatar = item.getAvatar();
            String roleName = "";
            // Types 1 and 2 use the Chinese role name, and 0 follows the device locale ("zh" gives
            // Chinese, anything else English). Any other value uses roleNameEn.
            switch (language) {
                case 1:
                case 2:
                    roleName = item.getRoleName();
                    break;
                case 0:
                    // 跟随系统语言
                    Locale locale = Locale.getDefault();
                    if ("zh".equals(locale.getLanguage())) {
                        roleName = item.getRoleName();
                    } else {
                        roleName = item.getRoleNameEn();
                    }
                    break;
                default:
                    roleName = item.getRoleNameEn();
                    break;

            }
            if (textView != null) {
                if (!TextUtils.isEmpty(roleName)) {
                    helper.setVisible(R.id.tv_role_name, true);
                    helper.setText(R.id.tv_role_name, roleName);
                } else {
                    helper.setVisible(R.id.tv_role_name, false);
                }
            }
            // Status 4 shows a fixed icon. Glide.clear first cancels any load still pending for
            // this recycled view, so it cannot replace the icon later.
            if (item.getDisableStatus() == 4) {
                ImageView disImageView = helper.getView(R.id.iv_avatar);
                Glide.with(disImageView).clear(disImageView);
                disImageView.setImageResource(R.drawable.ic_contact_disabled);
            } else {
                ImageLoader.getInstance()
                        .loadUrl(avatar)
                        .setPlaceholderRes(errorId)
                        .setErrorRes(errorId)
                        .into(helper.getView(R.id.iv_avatar));
            }

            // tv_name is optional in the layout; getViewOrNull avoids the exception getView would
            // throw.
            if (helper.getViewOrNull(R.id.tv_name) != null) {
                helper.setText(R.id.tv_name, nickName);
            }

        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
