/*
 * Keeps the current user's quick web app entries in an in-memory list, persists them as JSON in
 * one MMKV store under the user id as key, and maps each entry to a live MyWebView. The list rules
 * the map: putWebView and getWebView ignore any entity that is not in the list. addEntity,
 * removeEntity, keepOnlyEntity and clearAll write the list back through saveCache, but
 * updateEntity only changes memory. getMmkv fills userId from the login info whenever it is empty,
 * so onUserSwitched clears it before loadCache reads the new user's key.
 */
package com.melvavel.base.quickweb;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.web.MyWebView;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuickWebManager {
    /**
     * volatile lets double-checked locking in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static QuickWebManager instance;

    private String userId; // 当前用户id，用于读取其对应的缓存列表
    private MMKV mmkv; // mmkv实例
    /**
     * Newest entries sit at the front because addEntity inserts at index 0, and every lookup
     * matches by uuid through QuickWebEntity.equals.
     */
    private final List<QuickWebEntity> cacheQuickWebList = new ArrayList<>();
    /**
     * Keys hash by uuid, so a different entity object with the same uuid finds the same WebView.
     */
    private final ArrayMap<QuickWebEntity, MyWebView> cacheQuickWebMap = new ArrayMap<>();

    /**
     * 获取单例实例
     */
    public static QuickWebManager getInstance() {
        if (instance == null) {
            synchronized (QuickWebManager.class) {
                if (instance == null) {
                    instance = new QuickWebManager();
                }
            }
        }
        return instance;
    }

    /**
     * 用户切换
     */
    public void onUserSwitched() {
        // Clearing userId forces getMmkv to read the logged-in user's id again, so loadCache uses
        // the new user's key.
        userId = null;
        destroyAllWebViews();
        loadCache();
        // 存在快捷应用时，显示悬浮球
        if (!cacheQuickWebList.isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    /**
     * 获取快捷应用列表
     */
    public List<QuickWebEntity> getEntityList() {
        // Returns the live list rather than a copy, so changes made through it skip saveCache.
        return cacheQuickWebList;
    }

    /**
     * 添加快捷应用实体，并自动保存缓存
     */
    public void addEntity(QuickWebEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return;
        }
        // A new uuid goes to the front, while a known uuid is replaced in place. Example: with [B,
        // C], adding A gives [A, B, C], and then adding a new object with C's uuid gives [A, B,
        // C'] with C' kept at index 2.
        if (cacheQuickWebList.indexOf(entity) < 0) {
            cacheQuickWebList.add(0, entity);
        } else {
            cacheQuickWebList.set(cacheQuickWebList.indexOf(entity), entity);
        }
        saveCache();
    }

    public void updateEntity(final QuickWebEntity entity) {
        try {
            // 如果实体已存在于列表中，则更新该实体
            if (cacheQuickWebList.contains(entity)) {
                cacheQuickWebList.set(cacheQuickWebList.indexOf(entity), entity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 移除快捷应用实体，并自动保存缓存
     *
     * @param destroy 是否销毁WebView
     */
    public void removeEntity(QuickWebEntity entity, boolean destroy) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return;
        }
        // Removal matches by uuid, so any object carrying that uuid removes the stored entry.
        cacheQuickWebList.remove(entity);
        if (destroy) {
            removeAndDestroyWebView(entity);
        } else {
            detachWebView(entity);
        }
        saveCache();
    }

    /**
     * 清空列表，销毁除指定实体外的所有WebView，并自动保存缓存
     */
    public void keepOnlyEntity(QuickWebEntity entity) {
        cacheQuickWebList.clear();
        // The map is cleared entirely, so the kept entity's WebView is not destroyed but is also
        // no longer held here.
        destroyWebViewsExcept(entity);
        saveCache();
    }

    /**
     * 存放WebView缓存，不重复缓存
     */
    public void putWebView(QuickWebEntity entity, MyWebView webView) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return;
        }
        if (webView == null) {
            return;
        }
        // Caching only for listed entries stops a WebView from being held for an entry that has
        // been removed.
        if (cacheQuickWebList.indexOf(entity) < 0) {
            return;
        }
        cacheQuickWebMap.put(entity, webView);
    }

    /**
     * 获取WebView缓存
     */
    public MyWebView getWebView(QuickWebEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return null;
        }
        if (cacheQuickWebList.indexOf(entity) < 0) {
            return null;
        }
        return cacheQuickWebMap.get(entity);
    }

    /**
     * 仅移除WebView缓存，保留存储信息
     */
    public void detachWebView(QuickWebEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return;
        }
        // The view is dropped from the map without being destroyed, so it stays usable by whatever
        // still references it.
        MyWebView webView = cacheQuickWebMap.remove(entity);
    }

    /**
     * 移除并销毁WebView缓存，保留存储信息
     */
    public void removeAndDestroyWebView(QuickWebEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return;
        }
        // remove returns null when no view was cached, and destroyWebView returns early on null.
        destroyWebView(cacheQuickWebMap.remove(entity));
    }

    /**
     * 销毁WebView
     */
    public final void destroyWebView(MyWebView webView) {
        if (webView == null) {
            return;
        }
        // History and cache are cleared and child views removed before destroy, because the view
        // must not be used after destroy. Any exception is only printed, so a loop such as
        // destroyAllWebViews carries on to the other views.
        try {
            webView.clearHistory();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除所有数据，包括列表和WebView，并自动保存
     */
    public void clearAll() {
        cacheQuickWebList.clear();
        destroyAllWebViews();
        saveCache();
    }

    /**
     * 关闭所有快捷应用，包括列表和WebView，并且自动保存
     */
    public void closeAll() {
        clearAll();
        // The list is cleared, views destroyed and the empty state saved before the floating ball
        // is hidden.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
    }

    /**
     * 移除所有WebView，保留存储信息
     */
    public void destroyAllWebViews() {
        for (MyWebView myWebView : cacheQuickWebMap.values()) {
            destroyWebView(myWebView);
        }
        // The map is cleared only after the loop, so the loop never changes the map while
        // iterating it.
        cacheQuickWebMap.clear();
    }

    /**
     * 移除并销毁除了指定一个之外的WebView，保留存储信息
     */
    public void destroyWebViewsExcept(QuickWebEntity entity) {
        for (Map.Entry<QuickWebEntity, MyWebView> entry : cacheQuickWebMap.entrySet()) {
            if (!entry.getKey().equals(entity)) {
                destroyWebView(entry.getValue());
            }
        }
        cacheQuickWebMap.clear();
    }

    /**
     * 获取MMKV实例
     */
    public final MMKV getMmkv() {
        if (TextUtils.isEmpty(userId)) {
            // One store id is shared by all users, and each user's list lives under that user's id
            // as the key.
            userId = SpManager.getInstance().getLoginInfo().getUserUID();
        }
        // Locking on the MMKV class lets concurrent callers create only one store instance.
        synchronized (MMKV.class) {
            if (mmkv == null) {
                mmkv = MMKV.mmkvWithID("mmkv_quick_web_list");
            }
            return mmkv;
        }
    }

    /**
     * 读取本地保存的缓存
     */
    public final void loadCache() {
        try {
            // A missing key yields the default "[]", so the list becomes empty. If parsing fails,
            // the exception is caught before the list is cleared, so the old contents stay.
            List<QuickWebEntity> cacheList = new Gson().fromJson(getMmkv().decodeString(userId, "[]"), new TypeToken<ArrayList<QuickWebEntity>>() {
            }.getType());
            cacheQuickWebList.clear();
            cacheQuickWebList.addAll(cacheList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储当前列表到本地
     */
    public final void saveCache() {
        try {
            // An empty list removes the key instead of writing "[]", and loadCache's default then
            // reads it back as empty.
            if (cacheQuickWebList.isEmpty()) {
                deleteCache();
            } else {
                getMmkv().encode(userId, new Gson().toJson(cacheQuickWebList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除当前用户的缓存
     */
    public final void deleteCache() {
        // getMmkv runs first and fills userId if it is empty, so the removal targets the current
        // user's key.
        getMmkv().remove(userId);
    }
}
