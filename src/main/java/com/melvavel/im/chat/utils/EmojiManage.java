/*
 * Keeps per-user emoji state: recently used small emojis live in a SharedPreferences file named
 * after the user, while used big-emoji packages and liked stickers are stored as Gson JSON in MMKV
 * under keys prefixed with the user id. init sets userId and opens those preferences, so it has to
 * run before the rest; otherwise keys are built from a null id and prefs-based methods return
 * early or fall back to defaults. The add and remove methods run on an IO thread and do their
 * read-modify-write while holding the singleton's lock. They then post onEmojiAdded or
 * onEmojiRemoved to the registered listeners on the UI thread. Liked stickers are pulled from the
 * server page by page and merged into the stored list, and loadLikePage shows the cached slice
 * first and then the refreshed one.
 */
package com.melvavel.im.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.melvavel.base.utils.GsonUtils;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.StickersCollectGetListApi;
import com.melvavel.im.chat.api.StickersPackageUsedGetListApi;
import com.melvavel.im.chat.bean.BigEmojiPackage;
import com.melvavel.im.chat.bean.EmojiBean;
import com.melvavel.im.chat.bean.EmojiPackage;
import com.melvavel.im.chat.bean.EmojiPackageNav;
import com.melvavel.im.chat.bean.StickersBean;
import com.melvavel.im.chat.bean.StickersPackageBean;
import com.melvavel.im.chat.view.emoji.EmojiInputFilter;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmojiManage {

    /**
     * Returns the instance held by Holder; the JVM creates it when Holder is first initialised,
     * which is the first call here, without explicit locking.
     */
    public static EmojiManage getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * 大表情更新时间
     */
    private static final String KEY_PACKAGE_LAST_UPDATE_TIME = "emoji_key_package_last_update_time";

    /**
     * 最近使用的小表情
     */
    private static final String KEY_RECENT_USED = "emoji_key_recent_used";
    /**
     * 已使用的大表情包
     */
    private static final String KEY_DOWNLOAD = "EmojiPackageUsedList";
    /**
     * 收藏大表情，最新的拉取时间
     */
    private static final String KEY_MY_LIKE_LAST_UPDATE_TIME = "emoji_key_my_like_last_update_time";
    /**
     * 我喜欢的大表情
     */
    private static final String KEY_MY_LIKE = "EmojiMyLikeList";

    /**
     * Opened by openPrefs; while it is null the update-time savers return early and
     * readRecentEmojisJson reports nothing stored.
     */
    public SharedPreferences prefs;
    /**
     * Prefixes every MMKV key and names the preferences file, so a different user needs another
     * init call to get separate storage.
     */
    public String userId;
    /**
     * Next server page for fetchAllLikeStickers, counted from 1; init resets it, and each
     * non-empty page moves it forward by one.
     */
    public int currentPage = 1;
    /**
     * Items per page; page p starts at offset pageSize * (p - 1), so page 3 starts at item 68.
     */
    public int pageSize = 34;

    /**
     * The only receiver of loadLikePage results; deliverLikeResult drops results while it is null.
     */
    public OnGetLikeEmojiResult likeResultListener;
    /**
     * In-memory recent list, loaded lazily on first use and written to prefs only by
     * saveRecentEmojis; init sets it to null so the next user's list is reloaded.
     */
    public List<EmojiBean> recentEmojis;

    /**
     * Iterated on the UI thread by dispatchModifyEvent; addOnEmojiModifyListener keeps each
     * listener at most once.
     */
    public List<OnEmojiModifyListener> modifyListeners = new ArrayList<>();

    public void clearModifyListeners() {
        modifyListeners.clear();
    }
    /**
     * A listener already present (by equals) is not added again, so repeated registration still
     * gives one callback per event.
     */
    public void addOnEmojiModifyListener(OnEmojiModifyListener listener) {
        if (!modifyListeners.contains(listener)) {
            modifyListeners.add(listener);
        }
    }

    public void removeOnEmojiModifyListener(OnEmojiModifyListener listener) {
        modifyListeners.remove(listener);
    }

    public static class Holder {
        public static final EmojiManage INSTANCE = new EmojiManage();
    }
    /**
     * Builds a new list on every call, holding only the small-emoji tab with id 1.
     */
    public static List<EmojiPackage> getNavPackages() {
        List<EmojiPackage> packages = new ArrayList<>();
        packages.add(0, new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        return packages;
    }
    /**
     * Same as getNavPackages plus the liked big-emoji tab, id 2, at position 1.
     */
    public static List<EmojiPackage> getNavPackagesWithLike() {
        List<EmojiPackage> packages = new ArrayList<>();
        packages.add(0, new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        packages.add(1, new EmojiPackageNav(2, R.drawable.ic_emoji_collect, "我喜欢的大表情"));
        return packages;
    }

    /**
     * Moves the emoji to the front of the recent list, matching on index, and keeps the list
     * length fixed: a known emoji is moved, and an unknown one pushes out the last entry. Example:
     * with indexes [3,5,9], adding 5 gives [5,3,9] and adding 7 gives [7,3,5]. Changes stay in
     * memory until saveRecentEmojis.
     */
    public void addRecentEmoji(EmojiBean emojiBean) {
        // Lazy load so the first call after init starts from the stored or default list.
        if (recentEmojis == null) {
            recentEmojis = parseRecentEmojis();
        }

        //如果第一个就是当前emoji，就不做任何处理了，就直接给展示就可以啦
        if (recentEmojis.get(0).index == emojiBean.index) {
            return;
        }

        boolean isContain = false;
        for (int i = 0; i < recentEmojis.size(); i++) {
            if (recentEmojis.get(i).index == emojiBean.index) {
                recentEmojis.remove(i);
                recentEmojis.add(0, emojiBean);
                isContain = true;
                break;
            }
        }
        // Not found: drop the oldest, last entry before inserting so the length stays the same.
        if (!isContain) {
            recentEmojis.remove(recentEmojis.size() - 1);
            recentEmojis.add(0, emojiBean);
        }
    }

    /**
     * Returns the live field rather than a copy, so changes made through it are what
     * saveRecentEmojis later writes.
     */
    public List<EmojiBean> getRecentEmojis() {
        if (recentEmojis == null) {
            recentEmojis = parseRecentEmojis();
        }
        return recentEmojis;
    }

    /**
     * Writes synchronously with commit and does nothing if the list was never loaded;
     * parseRecentEmojis reads back only the resId and index keys of each object.
     */
    public void saveRecentEmojis() {
        if (recentEmojis != null) {
            String json = GsonUtils.getGson().toJson(recentEmojis);
            prefs.edit().putString(KEY_RECENT_USED, json).commit();
        }
    }

    /**
     * Binds the manager to a user. It resets the paging cursor and the cached recent list, then
     * opens that user's preferences file.
     */
    public void init(Context context, String userId) {
        this.userId = userId;
        currentPage = 1;
        recentEmojis = null;
        openPrefs(context);
    }

    /**
     * Stores the server response time as epoch millis for big packages. A blank time or unopened
     * prefs is ignored. Any exception from parsing or committing is swallowed, which leaves the
     * previous value in place.
     */
    public final void savePackageUpdateTime(String time) {
        if (prefs == null) {
            return;
        }
        if (TextUtils.isEmpty(time)) {
            return;
        }
        try {
            long updateTime = TimeUtils.parseToMillis(time);
            prefs.edit().putLong(KEY_PACKAGE_LAST_UPDATE_TIME, updateTime).commit();
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as savePackageUpdateTime but for the liked-sticker sync time; the fetch methods call it
     * once a page comes back empty.
     */
    public final void saveLikeUpdateTime(String time) {
        if (prefs == null) {
            return;
        }
        if (TextUtils.isEmpty(time)) {
            return;
        }
        try {
            long updateTime = TimeUtils.parseToMillis(time);
            prefs.edit().putLong(KEY_MY_LIKE_LAST_UPDATE_TIME, updateTime).commit();
        } catch (Exception ignored) {
        }
    }


    public final void openPrefs(Context context) {
        // File name is userId plus "_emoji_manager", so userId must already be set, which init
        // does just before.
        prefs = context.getSharedPreferences(userId + "_emoji_manager", Context.MODE_PRIVATE);
    }


    /**
     * Reads the used-package list and reassigns two values on every read: id from the nested
     * package bean, and displayType set to 3. With nothing stored it returns a new empty list that
     * callers may add to.
     */
    public List<BigEmojiPackage> getUsedPackages() {
        // Key is userId, an underscore and KEY_DOWNLOAD, so user 42 reads
        // "42_EmojiPackageUsedList".
        String json = MMKVUtil.getMmkv().getString(userId + "_" +KEY_DOWNLOAD, "");
        if (!TextUtils.isEmpty(json)) {
            List<BigEmojiPackage> list = GsonUtils.getGson().fromJson(json, new TypeToken<List<BigEmojiPackage>>() {
            }.getType());
            for (BigEmojiPackage bigEmojiPackage : list) {
                bigEmojiPackage.id = bigEmojiPackage.getPackageBean().getId();
                bigEmojiPackage.displayType = 3;
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Replaces the whole stored list; the add and remove tasks hold the instance lock across their
     * read and this write.
     */
    public void saveUsedPackages(List<BigEmojiPackage> list) {
        String json = GsonUtils.getGson().toJson(list);
        MMKVUtil.getMmkv().putString(userId + "_" +KEY_DOWNLOAD, json);
    }

    /**
     * On an IO thread, appends the package unless an equal one is stored, then notifies listeners.
     * Because of the lock, two edits running at the same time cannot overwrite each other's
     * change.
     */
    public void addBigEmojiPackage(BigEmojiPackage emojiPackage) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                synchronized (EmojiManage.this) {
                    List<BigEmojiPackage> list = getUsedPackages();
                    if (!list.contains(emojiPackage)) {
                        list.add(emojiPackage);
                    }
                    saveUsedPackages(list);
                }
                // Dispatch happens after the lock is released; the listener calls are posted to
                // the UI thread.
                dispatchModifyEvent(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Removes the first stored package equal to the argument and notifies listeners with isAdd
     * true, the same signal addBigEmojiPackage sends.
     */
    public void removeBigEmojiPackage(BigEmojiPackage emojiPackage) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                synchronized (EmojiManage.this) {
                    List<BigEmojiPackage> list = getUsedPackages();
                    list.remove(emojiPackage);
                    saveUsedPackages(list);
                }
                dispatchModifyEvent(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Returns the stored liked list, or a new empty list when nothing is stored; the list from
     * Gson is mutable, which the add and remove tasks rely on.
     */
    public List<StickersBean> getLikeStickers() {
        String json = MMKVUtil.getMmkv().getString(userId + "_" +KEY_MY_LIKE, "");
        if (!TextUtils.isEmpty(json)) {
            List<StickersBean> list = GsonUtils.getGson().fromJson(json, new TypeToken<List<StickersBean>>() {
            }.getType());
            return list;
        }
        return new ArrayList<>();
    }


    public void saveLikeList(List<StickersBean> list) {
        String likeJson = GsonUtils.getGson().toJson(list);
        MMKVUtil.getMmkv().putString(userId + "_" +KEY_MY_LIKE, likeJson);
    }

    /**
     * Inserts the sticker at index 0, so a newly liked sticker is listed first, and skips one
     * already stored by equals.
     */
    public void addLikeSticker(StickersBean stickersBean) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                synchronized (EmojiManage.this) {
                    List<StickersBean> list = getLikeStickers();
                    if (!list.contains(stickersBean)) {
                        list.add(0, stickersBean);
                    }
                    saveLikeList(list);
                }
                dispatchModifyEvent(false);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }
    /**
     * Passing dispatch as false updates storage without notifying listeners.
     */
    public void removeLikeSticker(StickersBean stickersBean, boolean dispatch) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                synchronized (EmojiManage.this) {
                    List<StickersBean> list = getLikeStickers();
                    list.remove(stickersBean);
                    saveLikeList(list);
                }
                if (dispatch) {
                    dispatchModifyEvent(false);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Posts one pass over the listeners to the UI thread, and isAdd chooses which callback each
     * listener gets. Within this class the big-package methods pass true and the liked-sticker
     * methods pass false, for both adding and removing.
     */
    public final void dispatchModifyEvent(boolean isAdd) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (OnEmojiModifyListener listener : modifyListeners) {
                    if (isAdd) {
                        listener.onEmojiAdded();
                    } else {
                        listener.onEmojiRemoved();
                    }
                }
            }
        });
    }


    /**
     * Fetches one liked-sticker page with a blocking request, so it runs on a worker thread, as
     * loadLikePage and the fetch helpers do. The callback runs on that same thread. It receives
     * (true, page not empty) for a usable response and (false, false) for an error response or an
     * exception.
     */
    public void loadLikeStickers(final Utils.Consumer<Pair<Boolean, Boolean>> callback, int page, int size, int start) {
        try {
            HttpData<StickersCollectGetListApi.Response> response = HttpEngine.requestSync(ApplicationLifecycle.getInstance(), new StickersCollectGetListApi()
                    .setUserUid(userId)
                    .setLastUpdateTime(0L)
                    .setPageNumber(page)
                    .setPageSize(size)
                    .setPageStart(start)
                    , new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
            });
            if (response != null && response.isSuccess() &&
                    response.getData() != null &&
                    response.getData().getRows() != null) {
                List<StickersBean> list = new ArrayList<>(response.getData().getRows());

                // Page 1 replaces the cache with the server's rows; later pages only update or
                // append.
                if (page == 1) {
                    saveLikeList(list);
                } else {
                    mergeLikeList(list);
                }
                // An empty page marks the end of the list, so the server's response time becomes
                // the last sync time.
                if (response.getData().getRows().isEmpty()) {
                    saveLikeUpdateTime(response.getResponseDate());
                }
                if (callback != null) {
                    // A false second value tells loadLikePage nothing new arrived, so it skips the
                    // second delivery.
                    callback.accept(new Pair<>(true, !list.isEmpty()));
                }
                return;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (callback != null) {
            callback.accept(new Pair<Boolean, Boolean>(false, false));
        }
    }

    /**
     * Updates in place the stickers found by equals through indexOf and appends the others,
     * keeping the stored order. Example: stored [A,B] and page [B',C], with B' equal to B, gives
     * [A,B',C]. It locks the same instance monitor as the add and remove tasks.
     */
    public synchronized void mergeLikeList(List<StickersBean> list) {
        List<StickersBean> likeStickers = getLikeStickers();
        for (StickersBean bean : list) {
            int index = likeStickers.indexOf(bean);
            if (index >= 0) {
                likeStickers.set(index, bean);
            } else {
                likeStickers.add(bean);
            }
        }

        saveLikeList(likeStickers);
    }

    /**
     * On an IO thread, downloads the used big-emoji packages, wraps each in a BigEmojiPackage and
     * replaces the stored list, then reports true. An error response or an exception reports false
     * from the background thread. Cancellation and task failure also report false.
     */
    public void fetchUsedPackages(final Utils.Consumer<Boolean> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>(){

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.accept(false);
                }
            }

            @Override
            public Object doInBackground() throws Throwable {
                try {
                    HttpData<JsonArray> response = HttpEngine.requestSync(ApplicationLifecycle.getInstance(), new StickersPackageUsedGetListApi()
                                    .setUserUid(userId)
                                    .setLastUpdateTime(0L)
                            , new ResponseClass<HttpData<JsonArray>>() {
                            });
                    if (response != null && response.isSuccess() &&
                            response.getData() != null) {
                        // The payload arrives as a raw JsonArray and is converted here into
                        // package beans.
                        List<StickersPackageBean> list = GsonUtils.getGson().fromJson(response.getData(), new TypeToken<List<StickersPackageBean>>() {
                        }.getType());
                        List<BigEmojiPackage> nList = new ArrayList<>();
                        for (StickersPackageBean stickersPackageBean : list) {
                            nList.add(new BigEmojiPackage(stickersPackageBean));
                        }

                        // Sync time is saved before the list; neither write happens for an
                        // unsuccessful response.
                        savePackageUpdateTime(response.getResponseDate());
                        saveUsedPackages(nList);
                        if (callback != null) {
                            callback.accept(true);
                        }
                    } else if (callback != null) {
                        callback.accept(false);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    callback.accept(false);
                }
            }
        });
    }

    public void setLikeEmojiResultListener(OnGetLikeEmojiResult likeEmojiResultListener) {
        this.likeResultListener = likeEmojiResultListener;
    }


    /**
     * Loads one page in two phases. First it delivers the cached slice. It then asks the server
     * for the page with size pageSize + 20. If rows came back, it slices the updated cache again
     * and delivers that. Example: page 2 with pageSize 34 takes cached items 34 to 67. A start
     * beyond the cache yields an empty slice, which is still delivered.
     */
    public void loadLikePage(int page) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                final List<StickersBean> list = new ArrayList<>();
                int start = pageSize * (page - 1);

                String json = MMKVUtil.getMmkv().getString(userId + "_" +KEY_MY_LIKE, "");
                if (!TextUtils.isEmpty(json)) {
                    List<StickersBean> oList = GsonUtils.getGson().fromJson(json, new TypeToken<List<StickersBean>>() {
                    }.getType());
                    if (start < oList.size()) {
                        for (int i = start; i < oList.size(); i++) {
                            list.add(oList.get(i));
                            if (list.size() >= pageSize) {
                                break;
                            }
                        }
                    }
                }
                // Snapshot of the cache taken before the network call, used as the fallback if the
                // call fails.
                final String likeJson = json;
                // First delivery: isLocal false and isRefresh true, so the listener gets
                // onLikeAppended with the cached slice.
                notifyLikeResultOnUi(false, true, page == 1, list);
                // loadLikeStickers calls this callback on the current IO thread before it returns.
                loadLikeStickers(new Utils.Consumer<Pair<Boolean, Boolean>>() {
                    @Override
                    public void accept(Pair<Boolean, Boolean> value) {
                        // On failure the whole cached list, not just this page, is sent through
                        // onLikeRefreshed.
                        if (!value.first && !TextUtils.isEmpty(likeJson)) {
                            List<StickersBean> oList = GsonUtils.getGson().fromJson(likeJson, new TypeToken<List<StickersBean>>() {
                            }.getType());
                            notifyLikeResultOnUi(true, true, page == 1, oList);
                        }

                        if (!value.second) {
                            //没更新，就不更新视图了
                            return;
                        }

                        // Re-reads the cache the fetch just updated and slices it again from the
                        // same start offset.
                        String json = MMKVUtil.getMmkv().getString(userId + "_" +KEY_MY_LIKE, "");
                        if (!TextUtils.isEmpty(json)) {
                            list.clear();
                            List<StickersBean> oList = GsonUtils.getGson().fromJson(json, new TypeToken<List<StickersBean>>() {
                            }.getType());
                            if (start < oList.size()) {
                                for (int i = start; i < oList.size(); i++) {
                                    list.add(oList.get(i));
                                    if (list.size() >= pageSize) {
                                        break;
                                    }
                                }
                            }
                        }

                        // Second delivery: both flags false, so the listener gets onLikeReset.
                        notifyLikeResultOnUi(false, false, page == 1, list);
                    }
                }, page, pageSize + 20, start);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Posts the delivery so listener callbacks run on the main thread.
     */
    public final void notifyLikeResultOnUi(final boolean isLocal, final boolean isRefresh, final boolean isFirstPage, final List<StickersBean> list) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deliverLikeResult(isLocal, isRefresh, isFirstPage, list);
            }
        });
    }

    /**
     * isLocal takes priority and gives onLikeRefreshed; otherwise isRefresh gives onLikeAppended
     * with isFirstPage; otherwise onLikeReset is called.
     */
    public final void deliverLikeResult(boolean isLocal, boolean isRefresh, boolean isFirstPage, List<StickersBean> list) {
        if (likeResultListener != null) {
            if (isLocal) {
                likeResultListener.onLikeRefreshed(list);
            } else if (isRefresh) {
                likeResultListener.onLikeAppended(list, isFirstPage);

            } else {
                likeResultListener.onLikeReset(list);
            }
        }
    }

    /**
     * Does the same download and store as fetchUsedPackages without a callback; errors are only
     * printed.
     */
    public void fetchUsedPackagesAsync() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>(){

            @Override
            public Object doInBackground() throws Throwable {
                try {
                    HttpData<JsonArray> response = HttpEngine.requestSync(ApplicationLifecycle.getInstance(), new StickersPackageUsedGetListApi()
                                    .setUserUid(userId)
                                    .setLastUpdateTime(0L)
                            , new ResponseClass<HttpData<JsonArray>>() {
                            });
                    if (response != null && response.isSuccess() &&
                            response.getData() != null) {
                        List<StickersPackageBean> list = GsonUtils.getGson().fromJson(response.getData(), new TypeToken<List<StickersPackageBean>>() {
                        }.getType());
                        List<BigEmojiPackage> nList = new ArrayList<>();
                        for (StickersPackageBean stickersPackageBean : list) {
                            nList.add(new BigEmojiPackage(stickersPackageBean));
                        }

                        savePackageUpdateTime(response.getResponseDate());
                        saveUsedPackages(nList);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Runs fetchAllLikeStickers on an IO thread because each of its steps is a blocking request.
     */
    public void fetchAllLikeStickersAsync() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                fetchAllLikeStickers();
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Walks the server pages from currentPage, calling itself once per non-empty page until an
     * empty page arrives, then saves the sync time. Page 1 replaces the cache and later pages
     * merge into it. An error response or an exception stops the walk and leaves currentPage
     * unchanged, so a later call continues from that page; only init resets it to 1.
     */
    public void fetchAllLikeStickers() {
        try {
            HttpData<StickersCollectGetListApi.Response> response = HttpEngine.requestSync(ApplicationLifecycle.getInstance(), new StickersCollectGetListApi()
                    .setUserUid(userId)
                    .setLastUpdateTime(0L)
                    .setPageNumber(currentPage)
                    .setPageSize(pageSize)
                    .setPageStart(pageSize * (currentPage - 1))
                    , new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
            });
            if (response != null && response.isSuccess() &&
                    response.getData() != null &&
                    response.getData().getRows() != null) {
                List<StickersBean> list = new ArrayList<>(response.getData().getRows());
                if (currentPage == 1) {
                    saveLikeList(list);
                } else {
                    mergeLikeList(list);
                }
                if (response.getData().getRows().size() > 0) {
                    currentPage++;
                    fetchAllLikeStickers();
                } else {
                    saveLikeUpdateTime(response.getResponseDate());
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds EmojiBeans from the stored JSON using only resId and index, with the middle
     * argument fixed at 1, and returns the defaults when nothing is stored. A malformed entry ends
     * parsing, and the entries read before it are kept.
     */
    public final List<EmojiBean> parseRecentEmojis() {
        List<EmojiBean> list = new ArrayList<>();
        String json = readRecentEmojisJson();
        if (TextUtils.isEmpty(json)) {
            //没有存储，就默认返回7个
            return defaultRecentEmojis();
        } else {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jObj = array.getJSONObject(i);
                    long resId = jObj.getLong("resId");
                    int index = jObj.getInt("index");
                    list.add(new EmojiBean((int) resId, 1, index));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Takes the first seven ids of EmojiInputFilter.emojiResIds, and each entry's index is its
     * position 0 to 6.
     */
    public final List<EmojiBean> defaultRecentEmojis() {
        List<EmojiBean> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            EmojiBean b = new EmojiBean(EmojiInputFilter.emojiResIds[i], 1, i);
            list.add(b);
        }
        return list;
    }

    /**
     * Returns "" while prefs is unopened, which parseRecentEmojis treats as nothing stored.
     */
    public final String readRecentEmojisJson() {
        if (prefs == null) {
            return "";
        }
        return prefs.getString(KEY_RECENT_USED, "");
    }


    /**
     * Receives loadLikePage results on the UI thread; deliverLikeResult chooses which method
     * fires.
     */
    public interface OnGetLikeEmojiResult {
        void onLikeRefreshed(List<StickersBean> list);

        void onLikeAppended(List<StickersBean> list, boolean isFirstPage);

        void onLikeReset(List<StickersBean> list);
    }

    /**
     * Called by dispatchModifyEvent on the UI thread.
     */
    public interface OnEmojiModifyListener {
        void onEmojiAdded();

        void onEmojiRemoved();
    }
}
