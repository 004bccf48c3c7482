package com.melvavel.im.chat.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.melvavel.jimsdk.jetim.utils.AtMessageExtUtil;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.FileMsgContent;

import java.io.File;
import java.util.regex.Matcher;

/**
 * Text and sender helpers for message models.
 */
public class MessageExtUtils {

    /**
     * The sender's shown name and uid. For a message the user sent, withSelf picks the user
     * himself; without it the pair is empty.
     */
    public static Pair<String, String> getUserPair(MessageModel msg, boolean withSelf) {
        if (msg.isMeSend() && !withSelf) {
            return new Pair<>("", "");
        }
        String uid = msg.isMeSend() ? UserInfoUtil.getUserId() : msg.getSenderId();
        return new Pair<>(msg.getSenderRealShowName(), uid);
    }

    /**
     * The one-line text of a message: the text itself for text messages (types 0 and 10), the
     * content's own quote text for the others, or a type label.
     */
    public static String getContentText(MessageModel msg, boolean forQuote) {
        MsgBaseContent content = msg.getMessageTypeBaseModel();
        if (content instanceof MsgTextContent) {
            return AtMessageExtUtil.getDisplayContent(msg);
        }
        if (content instanceof MsgRecallContent) {
            return StringUtils.getString(R.string.chat_message_withdrawn);
        }
        if (content != null) {
            String text = content.getQuoteText();
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return StringUtils.getString(R.string.chat_message_unsupported);
    }

    /**
     * The message's one-line text (see getContentText) with its web links clickable.
     */
    public static CharSequence getContentSpan(MessageModel msg, OnUrlMsgSpanClickListener listener, boolean forQuote) {
        return linkify(getContentText(msg, forQuote), listener);
    }

    /**
     * The text of a text message, with its web links clickable when withLinks is set; other
     * messages give their one-line text.
     */
    public static CharSequence getTextSpan(MessageModel msg, OnUrlMsgSpanClickListener listener, boolean withLinks) {
        String text = getContentText(msg, false);
        return withLinks ? linkify(text, listener) : text;
    }

    private static CharSequence linkify(String text, OnUrlMsgSpanClickListener listener) {
        SpannableString span = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onUrlClick(url);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * The thumbnail of a video message: (true, local path) when preferLocal is set and the local
     * thumbnail is on the device, else (false, its address on the server).
     */
    public static Pair<Boolean, String> getVideoThumb(MessageModel msg, boolean preferLocal) {
        MsgVideoContent content = (MsgVideoContent) msg.getMessageTypeBaseModel();
        String local = content.getThumbLocalPath();
        if (preferLocal && !TextUtils.isEmpty(local) && new File(local).exists()) {
            return new Pair<>(true, local);
        }
        return new Pair<>(false, content.getThumbOriginPath());
    }

    /**
     * The preview picture of an image message, or of a video message when isVideo is set:
     * (true, local path) when the thumbnail is on the device, else (false, its address).
     */
    public static Pair<Boolean, String> getImageSource(MessageModel msg, boolean isVideo) {
        if (isVideo) {
            return getVideoThumb(msg, true);
        }
        MsgImageContent content = (MsgImageContent) msg.getMessageTypeBaseModel();
        String local = content.getThumbLocalPath();
        if (TextUtils.isEmpty(local) || !new File(local).exists()) {
            local = content.getLocalPath();
        }
        if (!TextUtils.isEmpty(local) && new File(local).exists()) {
            return new Pair<>(true, local);
        }
        return new Pair<>(false, TextUtils.isEmpty(content.getThumbPath()) ? content.getOriginPath() : content.getThumbPath());
    }

    /** The name and the size in bytes of a file message. */
    public static Pair<String, Long> getFileInfo(MessageModel msg) {
        MsgFileContent content = (MsgFileContent) msg.getMessageTypeBaseModel();
        return new Pair<>(content.getName(), content.getSize());
    }

    /**
     * The avatar of a contact card and, after it, the card's user id when withId is set, else his
     * name.
     */
    public static Pair<String, String> getCardInfo(MessageModel msg, boolean withId) {
        MsgCardContent content = (MsgCardContent) msg.getMessageTypeBaseModel();
        return new Pair<>(content.getHeadPicUrl(), withId ? content.getUserId() : content.getNickName());
    }

    /**
     * Shows text then suffix in at most maxLines lines of the view, leaving reserve pixels free:
     * text is cut short with an ellipsis where both don't fit, the suffix (a file's extension)
     * always shows whole.
     */
    public static void setTextWithSuffix(TextView view, String text, String suffix, int maxLines, int reserve) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float room = (float) width * maxLines - reserve;
        if (width <= 0 || view.getPaint().measureText(text + suffix) <= room) {
            view.setText(text + suffix);
            return;
        }
        String cut = text;
        while (!cut.isEmpty() && view.getPaint().measureText(cut + "…" + suffix) > room) {
            cut = cut.substring(0, cut.length() - 1);
        }
        view.setText(cut + "…" + suffix);
    }

    /** The path (as the server gave it) and the size in bytes of a file message. */
    public static Pair<String, Long> getFilePathAndSize(MsgBean msgBean) {
        FileMsgContent content = msgBean.getFileMsgContent();
        if (content == null) {
            return new Pair<>(msgBean.getFilePath(), 0L);
        }
        return new Pair<>(content.getPath(), content.getSize());
    }

    /**
     * The address of a file the server gave by a relative path: the server's base URL before it.
     * Empty paths, web addresses and files on the device stay as they are.
     */
    public static String convertPath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http") || new File(path).exists()) {
            return path;
        }
        return SpManager.getInstance().getBaseUrl() + path;
    }

    /**
     * Shows a picture (or a video's cover) in view, sized to its width and height within a
     * 160 dp square: the local file when it is on the device, else path from the server.
     */
    public static void displayImage(ImageView view, String localPath, String path, float width, float height, boolean asGif) {
        if (width > 0 && height > 0) {
            int max = SizeUtils.dp2px(160);
            float scale = Math.min(max / width, max / height);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) (width * scale);
            params.height = (int) (height * scale);
            view.setLayoutParams(params);
        }
        Object source = !TextUtils.isEmpty(localPath) && new File(localPath).exists() ? new File(localPath) : convertPath(path);
        if (asGif) {
            Glide.with(view).asGif().load(source).into(view);
        } else {
            Glide.with(view).load(source).into(view);
        }
    }

    /** The address of a picture the server gave by a relative path (see convertPath). */
    public static String getImageUrl(String path) {
        return convertPath(path);
    }

    /**
     * Whether a text message mentions the user, and its text as shown (mentions as "@name").
     */
    public static Pair<Boolean, String> getTextInfo(MessageModel msg) {
        boolean atMe = false;
        MsgBaseContent content = msg.getMessageTypeBaseModel();
        if (content instanceof MsgTextContent && ((MsgTextContent) content).getAtUsers() != null) {
            for (AtUser user : ((MsgTextContent) content).getAtUsers()) {
                atMe |= TextUtils.equals(user.getUid(), UserInfoUtil.getUserId());
            }
        }
        return new Pair<>(atMe, content instanceof MsgTextContent ? AtMessageExtUtil.getDisplayContent(msg) : getContentText(msg, false));
    }

    /** The one-line text of a message, after "sender: " in a group (isGroup). */
    private static String getSummary(MessageModel msg, boolean isGroup, boolean forQuote) {
        String text = getContentText(msg, forQuote);
        return isGroup ? msg.getSenderNickName() + ": " + text : text;
    }

    /** A transfer message's summary line (see getSummary), after whether it mentions the user. */
    public static Pair<Boolean, CharSequence> getTransferSummary(MessageModel msg, boolean isGroup, boolean forQuote) {
        return new Pair<>(false, getSummary(msg, isGroup, forQuote));
    }

    /** A red packet message's summary line (see getSummary). */
    public static CharSequence getRedPacketSummary(MessageModel msg, boolean isGroup, boolean forQuote) {
        return getSummary(msg, isGroup, forQuote);
    }

    /** A story reply's summary line (see getSummary); the listener makes its links clickable. */
    public static CharSequence getStoryReplySummary(MessageModel msg, boolean isGroup, boolean forQuote, OnUrlMsgSpanClickListener listener) {
        return listener == null ? getSummary(msg, isGroup, forQuote) : linkify(getSummary(msg, isGroup, forQuote), listener);
    }

    /** Told of a tap on a web link in a message. */
    public interface OnUrlMsgSpanClickListener {
        void onUrlClick(String url);
    }
}
