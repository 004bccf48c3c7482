/*
 * Keeps per-conversation translation settings in two stores through SpManager, runs text
 * translations over HTTP and uploads a conversation's settings. One store holds a JSON
 * TranslateChatEntity per user, keyed by selfId, whose map has one entry per target id; every
 * write there reads the whole JSON, replaces one entry and writes it all back. The other store
 * holds one TranslateEntity JSON per pair under the key selfId_targetId. Translation results are
 * not returned but broadcast with the caller's tag to every registered TranslateContentCallback.
 */
package com.melvavel.base.translate;

import android.text.TextUtils;

import com.melvavel.base.http.api.TranslateToApi;
import com.melvavel.base.http.api.UploadTranslateConfigApi;
import com.melvavel.base.utils.GsonUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslateManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile TranslateManager instance;
    /**
     * 回调监听集合
     */
    private List<TranslateContentCallback> mTranslateListeners = new CopyOnWriteArrayList<>();


    /**
     * Builds a fresh entity from the arguments and overwrites the map entry for sessionId, id
     * included. A null uid or sessionId stores nothing and returns null.
     */
    public TranslateEntity saveTranslateEntity(String uid, String sessionId, String translateChannelCode, String translateChannelName, String translateLanguageCode, String translateLanguageName, boolean openTranslate,long translateId){
        if (uid == null||sessionId==null)return null;
        TranslateEntity translateEntity = new TranslateEntity();
        translateEntity.setOpenTranslate(openTranslate);
        translateEntity.setTranslateChannelCode(translateChannelCode);
        translateEntity.setTranslateChannelName(translateChannelName);
        translateEntity.setTranslateLanguageCode(translateLanguageCode);
        translateEntity.setTranslateLanguageName(translateLanguageName);
        translateEntity.setTranslateId(translateId);
        saveChatEntry(uid, sessionId, translateEntity);
        return translateEntity;
    }

    /**
     * description :  打开聊天界面调用
     */
    public TranslateEntity createEntityFromSaved(String selfId, String targetId, String translateChannelCode, String translateChannelName, String translateLanguageCode, String translateLanguageName){
        // Channel and language come from the arguments, while id and switch are carried over from
        // the stored map entry when present. With no entry, the id stays 0 and the switch stays
        // off. For example, a stored entry with id 7 and the switch on keeps 7 and on under the
        // new channel.
        if (selfId == null ||targetId == null )return null;
        TranslateEntity translateEntity = new TranslateEntity();
        translateEntity.setTranslateChannelCode(translateChannelCode);
        translateEntity.setTranslateChannelName(translateChannelName);
        translateEntity.setTranslateLanguageCode(translateLanguageCode);
        translateEntity.setTranslateLanguageName(translateLanguageName);
        try {
            String saveDataJSON = SpManager.getInstance().getChatTranslate(selfId);
            TranslateChatEntity entity = null;
            if (!TextUtils.isEmpty(saveDataJSON)) {
                entity = GsonUtils.getGson().fromJson(saveDataJSON, TranslateChatEntity.class);
            }
            if (entity != null && entity.getTranslateEntityMap() != null){
               TranslateEntity translateEntity1= entity.getTranslateEntityMap().get(targetId);
               if (translateEntity1!=null){
                   translateEntity.setTranslateId(translateEntity1.getTranslateId());
                   translateEntity.setOpenTranslate(translateEntity1.isOpenTranslate());
               }
            }
        } catch (Exception e){
            // A read or parse error is swallowed and leaves id and switch at their defaults.
            e.getMessage();
        }
        // Saved whether or not an entry existed, so afterwards getChatEntity finds one for this
        // pair.
        saveChatEntry(selfId,targetId,translateEntity);
        return translateEntity;
    }
    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }


    /**
     * description :  修改自动翻译开关
     */
    public TranslateEntity updateOpenTranslate(String selfId, String targetId, boolean openTranslate){
        // Only changes an entry that already exists in the map store; with none, it returns null
        // and stores nothing.
        if (selfId == null ||targetId == null )return null;
        TranslateEntity translateEntity = getChatEntity(selfId, targetId);
        if (translateEntity == null)return null;
        translateEntity.setOpenTranslate(openTranslate);
        saveChatEntry(selfId, targetId,translateEntity);
        return translateEntity;
        
    }

    //获取翻译模式信息
    public TranslateEntity getChatEntity(String selfId, String targetId){
        // Null when there is no JSON, no map or no key for targetId. fromJson errors are not
        // caught here and reach the caller.
        if (selfId == null ||targetId == null )return null;
        String saveDataJSON = SpManager.getInstance().getChatTranslate(selfId);
        TranslateEntity entity = null;
        if (!TextUtils.isEmpty(saveDataJSON)) {
            TranslateChatEntity chatEntity = GsonUtils.getGson().fromJson(saveDataJSON, TranslateChatEntity.class);
            if (chatEntity != null && chatEntity.getTranslateEntityMap() != null){
                entity = chatEntity.getTranslateEntityMap().get(targetId);
            }
        }
        return entity;
    }



    /**
     * Writes to the pair store, first copying translateId from the entry already stored there.
     * With nothing stored, getSavedEntity returns null, the resulting exception is caught, and the
     * entity keeps its own id.
     */
    public void saveEntity(String selfId, String targetId, TranslateEntity entity) {
        if (selfId == null) {
            return;
        }
        try {
            TranslateEntity savedEntity = getSavedEntity(selfId, targetId);
            entity.setTranslateId(savedEntity.getTranslateId());

        }catch (Exception e){
            e.printStackTrace();
        }
        String content = "";
        // A null entity stores an empty string, which getSavedEntity reads back as null.
        if (entity != null) {
            content = GsonUtils.getGson().toJson(entity);
        }
        // targetId is not checked: selfId u1 with targetId g9 uses key u1_g9, and a null targetId
        // becomes u1_null.
        SpManager.getInstance().setAutoTranslate(selfId + "_" + targetId, content);
    }

    /**
     * Null for a null selfId or an empty stored value; otherwise the stored JSON parsed into an
     * entity.
     */
    public TranslateEntity getSavedEntity(String selfId, String targetId) {
        if (selfId == null) {
            return null;
        }
        TranslateEntity entity = null;
        String saveValue = SpManager.getInstance().getAutoTranslate(selfId + "_" + targetId);
        if (!TextUtils.isEmpty(saveValue)) {
            entity = GsonUtils.getGson().fromJson(saveValue, TranslateEntity.class);
        }
        return entity;
    }

    /**
     * Unlike updateOpenTranslate, this creates an entry when none exists, with null channel and
     * language and id 0. The pair store therefore ends up holding one unless selfId is null.
     */
    public void updateOpenState(String selfId, String targetId, boolean open) {
        TranslateEntity savedEntity = getSavedEntity(selfId, targetId);
        if (savedEntity == null) {
            savedEntity = new TranslateEntity();
        }
        savedEntity.setOpenTranslate(open);
        saveEntity(selfId, targetId, savedEntity);
    }

    /**
     * A null id or entity is ignored. put replaces any earlier entry for targetId, and all other
     * targets in the user's JSON are written back unchanged.
     */
    public void saveChatEntry(String selfId, String targetId, TranslateEntity entity){
        if (selfId == null ||targetId == null )return;
        if (entity == null) {
            return;
        }
        String saveDataJSON = SpManager.getInstance().getChatTranslate(selfId);
        TranslateChatEntity chatEntity = null;
        if (!TextUtils.isEmpty(saveDataJSON)) {
            chatEntity = GsonUtils.getGson().fromJson(saveDataJSON, TranslateChatEntity.class);
        }
        if (chatEntity == null)
            chatEntity = new TranslateChatEntity();
        if (chatEntity.getTranslateEntityMap() == null){
            chatEntity.setTranslateEntityMap(new HashMap<>());
        }
        Map<String, TranslateEntity> manHashMap = chatEntity.getTranslateEntityMap();
        manHashMap.put(targetId,entity);
        chatEntity.setTranslateEntityMap(manHashMap);
        SpManager.getInstance().setChatTranslate(selfId, GsonUtils.getGson().toJson(chatEntity));
    }

    /**
     * Checks run in order, and each failure reaches every listener through onFailure with the
     * given tag. With shouldOpened false the switch is not checked, so text is translated even
     * when auto-translate is off.
     */
    public void translate(String tag, String uid, TranslateEntity entity, String content, boolean shouldOpened) {
        if (TextUtils.isEmpty(uid)) {
            notifyFailure(tag, new IllegalArgumentException("The uId is null or empty"));
            return;
        }
        if (entity == null) {
            notifyFailure(tag, new IllegalArgumentException("The entity is null"));
            return;
        }
        if (shouldOpened && !entity.isOpenTranslate()) {
            notifyFailure(tag, new IllegalArgumentException("The entity not open"));
            return;
        }
        // Null or whitespace-only content needs no request: it succeeds at once with the trimmed
        // text, so three spaces yield an empty string.
        if (StringUtils.isSpace(content)) {
            notifySuccess(tag, content == null ? "" : content.trim());
            return;
        }
        // Translates into the entity's language code over its channel code; the result arrives
        // later, only through the listeners.
        HttpEngine.request(new TranslateToApi()
                        .setContent(content)
                        .setChannelCode(entity.getTranslateChannelCode())
                        .setTo(entity.getTranslateLanguageCode())
                        .setUserUid(uid),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        if (result.getData() != null) {
                            TranslateManager.dispatchSuccess(TranslateManager.this, tag, result.getData());
                        } else {
                            // Null data goes down the failure path as a plain
                            // IllegalArgumentException, so listeners see onFailure.
                            onFail(new IllegalArgumentException("result.getData() == null"));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A ResultException carrying HttpData goes to onResultFailure; one without
                        // data, and every other exception, goes to onFailure.
                        if (e instanceof ResultException) {
                            ResultException exception = (ResultException) e;
                            if (exception.getHttpData() != null) {
                                TranslateManager.dispatchResultFailure(TranslateManager.this, tag, exception);
                                return;
                            }
                        }
                        TranslateManager.dispatchFailure(TranslateManager.this, tag, e);
                    }
                });

    }

    public void uploadTranslateConfig(String selfUid, String targetId) {
        TranslateEntity savedEntity = getSavedEntity(selfUid, targetId);
        TranslateEntity chatEntity = getChatEntity(selfUid, targetId);
        // Both stores must hold an entry for the pair, otherwise nothing is sent.
        if (savedEntity == null || chatEntity == null) return;
        UploadTranslateConfigApi uploadTranslateConfigApi = new UploadTranslateConfigApi();
                        // Fields without Receive come from the map entry, and the Receive fields
                        // from the pair entry. Each switch is sent as 1 for on and 0 for off, and
                        // level is always 1.
                        uploadTranslateConfigApi.setChannel(chatEntity.getTranslateChannelCode())
                        .setChannelName(chatEntity.getTranslateChannelName())
                        .setId(chatEntity.getTranslateId())
                        .setTargetLangName(chatEntity.getTranslateLanguageName())
                        .setTargetLang(chatEntity.getTranslateLanguageCode())
                        .setTranslateSwitch(chatEntity.isOpenTranslate() ? 1 : 0) //开关 0 关闭 1 开启
                        .setUserUid(selfUid)
                        .setReceiveChannel(savedEntity.getTranslateChannelCode())
                        .setReceiveChannelName(savedEntity.getTranslateChannelName())
                        .setReceiveTargetLangName(savedEntity.getTranslateLanguageName())
                        .setReceiveTargetLang(savedEntity.getTranslateLanguageCode())
                        .setReceiveTranslateSwitch(savedEntity.isOpenTranslate() ? 1 : 0)
                        .setLevel(1)
                        .setDialogId(targetId);
        // The request is tied to ApplicationLifecycle, and its outcome is not passed to the
        // TranslateContentCallback listeners.
        HttpEngine.request(ApplicationLifecycle.getInstance(), uploadTranslateConfigApi ,
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        String format = String.format("onFail",e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        String format = String.format("result",GsonUtils.getGson().toJson(result));
                    }
                });
    }

    /**
     * Static entry points used by the HTTP callbacks; each forwards to the matching notify method
     * of the given manager.
     */
    public static void dispatchSuccess(TranslateManager manager, String tag, String result) {
        manager.notifySuccess(tag, result);
    }

    public static void dispatchFailure(TranslateManager manager, String tag, Exception exception) {
        manager.notifyFailure(tag, exception);
    }

    public static void dispatchResultFailure(TranslateManager manager, String tag, ResultException exception){
        manager.notifyResultFailure(tag, exception);
    }

    /**
     * There is no duplicate check, so a listener added twice hears every event twice.
     */
    public void addCallback(TranslateContentCallback listener) {
        mTranslateListeners.add(listener);
    }


    /**
     * 添加请求结果回调
     */
    public interface TranslateContentCallback {
        void onFailure(String tag, Exception exception);
        void onSuccess(String tag, String translateContent);

        /**
         * 错误回调
         */
        void onResultFailure(String tag, ResultException exception);
    }

    /**
     * Runs on the thread that calls it: the caller of translate for early results, the thread
     * delivering the HTTP callback otherwise.
     */
    public final void notifySuccess(String tag, String translateContent) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onSuccess(tag, translateContent);
        }
    }

    public final void notifyFailure(String tag, Exception exception) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onFailure(tag, exception);
        }
    }

    public final void notifyResultFailure(String tag, ResultException exception){
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onResultFailure(tag, exception);
        }
    }
}
