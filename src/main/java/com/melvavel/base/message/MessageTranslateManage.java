package com.melvavel.base.message;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.util.Pair;

import com.melvavel.base.helper.TextFilter;
import com.melvavel.base.message.listener.MessageTranslateStatusListener;
import com.melvavel.base.translate.TranslateEntity;
import com.melvavel.base.translate.TranslateManager;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.MessageTempEntity;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.jimsdk.jetim.utils.AtMessageExtUtil;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.google.gson.Gson;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageTranslateManage {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MessageTranslateStatusListener> listeners = new CopyOnWriteArrayList<>();
    // Messages being translated before sending, keyed by client sequence
    public final Map<String, TranslateMsgEntity> pendingEntities = new ConcurrentHashMap<>();
    // Messages being translated for local display, keyed by client sequence
    public final Map<String, TranslateMsgEntity> translatingEntities = new ConcurrentHashMap<>();
    public PreprocessingCallback preprocessCallback;
    public TranslateEntity translateEntity;
    public TranslateManager.TranslateContentCallback translateCallback = new TranslateManager.TranslateContentCallback() {
        @Override
        public void onSuccess(String id, String result) {
            TranslateMsgEntity entity = pendingEntities.remove(id);
            if (entity != null) {
                applyTranslatedContent(entity.getModel(), entity.decorateText(result));
                postStatusChange(entity.getModel(), 2, 2);
            } else {
                entity = translatingEntities.remove(id);
                if (entity != null) {
                    saveTranslatedText(entity.getModel(), entity.decorateText(result));
                    postTranslateStarted(entity.getModel());
                }
            }
        }

        @Override
        public void onFailure(String id, Exception e) {
            TranslateMsgEntity entity = pendingEntities.remove(id);
            if (entity != null) {
                markTranslateFailedAndSave(entity.getModel(), e);
                postStatusChange(entity.getModel(), 3, 4);
            } else {
                entity = translatingEntities.remove(id);
                if (entity != null) {
                    markTranslateFailedLocally(entity.getModel(), e);
                    postTranslateStarted(entity.getModel());
                }
            }
        }

        @Override
        public void onResultFailure(String id, ResultException e) {
            TranslateMsgEntity entity = pendingEntities.remove(id);
            if (entity != null) {
                markTranslateFailedAndSave(entity.getModel(), e);
                postStatusListeners(entity.getModel(), 3, e.getHttpData().getCode(), e.getHttpData().getMessage());
            } else {
                entity = translatingEntities.remove(id);
                if (entity != null) {
                    markTranslateFailedLocally(entity.getModel(), e);
                    postTranslateResult(entity.getModel(), e.getHttpData().getCode(), e.getHttpData().getMessage());
                }
            }
        }
    };

    public static MessageTranslateManage getInstance() {
        return InstanceHolder.instance;
    }

    private MessageTranslateManage() {
        TranslateManager.getInstance().addCallback(translateCallback);
    }

    public void addListener(MessageTranslateStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void loadTranslateEntity(String targetId, String targetType) {
        translateEntity = TranslateManager.getInstance().getSavedEntity(targetId, targetType);
    }

    public void translateMessage(String targetId, String targetType, MessageModel message, boolean saveToDb, boolean checkEnabled) {
        if (!SpManager.translateSwitch) {
            return;
        }
        loadTranslateEntity(targetId, targetType);
        TranslateEntity entity = translateEntity;
        if (entity == null) {
            return;
        }
        if (checkEnabled && !entity.isOpenTranslate()) {
            return;
        }
        startTranslate(targetId, message, translateEntity, saveToDb);
    }

    public void putPendingEntity(String id, MessageModel message) {
        pendingEntities.put(id, TranslateMsgEntity.createEntity(message));
    }

    public void removeListener(MessageTranslateStatusListener listener) {
        listeners.remove(listener);
    }

    public void startTranslate(String targetId, MessageModel message, TranslateEntity entity, boolean saveToDb) {
        if (!SpManager.translateSwitch) {
            return;
        }
        int messageType = message.getMessageType();
        if ((messageType == 0 || messageType == 10 || message.getMessageType() == 500)) {
            message.setTranslateStatus(1);
            if (saveToDb) {
                OIM.getInstance().getMessageManager().saveMessageAsync(OIMMsgBeanConverterUtils.toMsgBean(message));
            }
            postTranslateStarted(message);
            TranslateMsgEntity entityObj = TranslateMsgEntity.createEntity(message);
            translatingEntities.put(message.getClientSeq(), entityObj);
            TranslateManager.getInstance().translate(message.getClientSeq(), targetId, entity, entityObj.getText(), false);
        }
    }

    public void resumeTranslate(String targetId, MessageModel message, TranslateEntity entity, PreprocessingCallback preprocessing) {
        if (!SpManager.translateSwitch) {
            return;
        }
        int messageType = message.getMessageType();
        if ((messageType == 0 || messageType == 10 || message.getMessageType() == 500) && message.getTranslateStatus() == 1) {
            putPendingEntity(message.getClientSeq(), message);
            TranslateMsgEntity entityObj = TranslateMsgEntity.createEntity(message);
            DbManager.getInstance().getMessageTempManager().insert(new MessageTempEntity(message.getChatId(), message.getClientSeq()));
            preprocessCallback = preprocessing;
            if (entityObj != null) {
                TranslateManager.getInstance().translate(message.getClientSeq(), targetId, entity, entityObj.getText(), true);
            }
        }
    }

    public final void applyTranslatedContent(MessageModel message, String resultText) {
        if (message.getMessageType() != 0 && message.getMessageType() != 10 && message.getMessageType() != 500) {
            return;
        }
        MsgTextContent content = (MsgTextContent) message.getMessageTypeBaseModel();
        if (content == null) {
            message.setMessageTypeBaseModel(MsgTextContent.fromJson(resultText));
        }
        content.setTranslate(resultText);
        message.setMessageTypeBaseModel(content);
        message.setTranslateStatus(2);
        message.setMsgStatus(1);
        DbManager.getInstance().getMessageTempManager().delete(new MessageTempEntity(message.getChatId(), message.getClientSeq()));
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(message);
        PreprocessingCallback callback = preprocessCallback;
        if (callback != null) {
            callback.onPreprocessed(bean);
        }
    }


    public final void saveTranslatedText(MessageModel message, String resultText) {
        if (message.getMessageType() != 0 && message.getMessageType() != 10 && message.getMessageType() != 500) {
            return;
        }
        MsgTextContent content = (MsgTextContent) message.getMessageTypeBaseModel();
        if (content == null) {
            message.setMessageTypeBaseModel(MsgTextContent.fromJson(resultText));
        }
        content.setTranslateLocal(resultText);
        content.setContent(content.getContent());
        message.setMessageTypeBaseModel(content);
        message.setTranslateStatus(2);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(message);
        bean.setContent(new Gson().toJson(content));
        OIM.getInstance().getMessageManager().updateMessageContentAsync(bean.getClientSeq(), bean.getTargetId(), bean.getContent());
    }

    public final void markTranslateFailedAndSave(MessageModel message, Exception e) {
        if (message.getMessageType() != 0 && message.getMessageType() != 10 && message.getMessageType() != 500) {
            return;
        }
        message.setTranslateStatus(3);
        message.setMsgStatus(3);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(message);
        OIM.getInstance().getMessageManager().updateMessageStatus(bean.getClientSeq(), bean.getTargetId(), message.getMsgStatus());
    }

    public final void markTranslateFailedLocally(MessageModel message, Exception e) {
        if (message.getMessageType() != 0 && message.getMessageType() != 10 && message.getMessageType() != 500) {
            return;
        }
        message.setTranslateStatus(3);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(message);
        OIM.getInstance().getMessageManager().saveMessageAsync(bean);
    }

    public final void postTranslateStarted(MessageModel message) {
        handler.post(() -> notifyTranslateStarted(message));
    }

    public final void notifyTranslateStarted(MessageModel message) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onTranslateStatusChanged(message);
        }
    }

    public final void postStatusChange(MessageModel message, int translateStatus, int msgStatus) {
        handler.post(() -> notifyListenersProgress(message, translateStatus, msgStatus));
    }

    public final void notifyListenersProgress(MessageModel message, int translateStatus, int msgStatus) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onSendStatusChanged(message, translateStatus, msgStatus);
        }
    }

    public final void postStatusListeners(MessageModel message, int translateStatus, int errorCode, String reason) {
        handler.post(() -> notifyStatusListeners(message, translateStatus, errorCode, reason));
    }

    public final void notifyStatusListeners(MessageModel message, int translateStatus, int errorCode, String reason) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onSendTranslateFailed(message, translateStatus, errorCode, reason);
        }
    }

    public final void postTranslateResult(MessageModel message, int errorCode, String reason) {
        handler.post(() -> notifyTranslateResult(message, errorCode, reason));
    }

    public final void notifyTranslateResult(MessageModel message, int errorCode, String reason) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onTranslateFailed(message, errorCode, reason);
        }
    }

    public static class InstanceHolder {
        public static final MessageTranslateManage instance = new MessageTranslateManage();
    }

    public static class TranslateMsgEntity {
        public MessageModel model;
        public String text;
        public ArrayMap<String, String> attributes = new ArrayMap<>();
        public List<Pair<String, Integer>> atUsers = new ArrayList<>();
        public List<String> extraTexts = new ArrayList<>();

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setModel(MessageModel model) {
            this.model = model;
        }

        public MessageModel getModel() {
            return model;
        }

        public void setAtUsers(List<Pair<String, Integer>> atUsers) {
            this.atUsers = atUsers;
        }

        public void setExtraTexts(List<String> extraTexts) {
            this.extraTexts = extraTexts;
        }

        public static TranslateMsgEntity createEntity(MessageModel model) {
            TranslateMsgEntity entity = new TranslateMsgEntity();
            entity.setModel(model);
            entity.setText(model.getMessageTypeBaseModel().getQuoteText().replaceAll("\"", ""));
            try {
                parseAtUsers(entity, (MsgTextContent) model.getMessageTypeBaseModel());
            } catch (Exception e) {

            }
            try {
                filterText(entity);
            } catch (Exception e) {

            }
            return entity;
        }

        public static void parseAtUsers(TranslateMsgEntity entity, MsgTextContent content) {
            if (content.getAtUsers() != null && !content.getAtUsers().isEmpty()) {
                List<Pair<String, Integer>> atList = new ArrayList<>();
                SpannableStringBuilder builder = new SpannableStringBuilder(entity.getText());
                try {
                    for (AtUser user : content.getAtUsers()) {
                        int count = AtMessageExtUtil.replaceAtUser(builder, " ", user.getUid());
                        atList.add(new Pair<>(user.getUid(), count));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                entity.setText(builder.toString());
                entity.setAtUsers(atList);
            }
        }

        public static void filterText(TranslateMsgEntity entity) {
            Pair<String, List<String>> result = TextFilter.extractFiltered(entity.getText());
            entity.setText(result.first);
            entity.setExtraTexts(result.second);
        }

        public String decorateText(String text) {
            try {
                text = appendExtraTexts(text);
            } catch (Exception e) {

            }
            try {
                text = appendAtMentions(text);
            } catch (Exception e) {

            }
            return text;
        }

        public final String appendExtraTexts(String text) {
            if (extraTexts != null && !extraTexts.isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                try {
                    for (String segment : extraTexts) {
                        builder.append(segment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                text = builder.toString();
            }
            return text;
        }

        public final String appendAtMentions(String text) {
            if (atUsers != null && !atUsers.isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                try {
                    for (Pair<String, Integer> entry : atUsers) {
                        // Each mention is wrapped in vertical-tab markers and re-appended once per occurrence
                        String mention = "\u000B" + entry.first + "\u000B";
                        for (int i = 0; i < entry.second; i++) {
                            builder.append(mention).append(" ");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                text = builder.toString();
            }
            return text;
        }
    }
}
