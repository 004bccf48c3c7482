/*
 * Runs one local message search and posts the matches to the callback through the core's handler.
 * The setters fill the optional page index, keyword, filter ids and mode. They must be called
 * before run, because run reads the fields once.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;
import java.util.Set;

/**
 * 本地消息搜索：会话、关键字、消息类型过滤，分页。
 * 搜索模式 2 时构造参数 from 作为关键字在全部会话中搜索，其余模式 from 为会话id。
 */
public class SearchHistoryTask implements Runnable {
    public IMCore imCore;
    public String from;
    /**
     * 每页条数，0 为不分页
     */
    public int pageSize;
    public SearchResultCallback callback;
    /**
     * Zero-based page number. The row offset is pageIndex times pageSize.
     */
    public int pageIndex;
    public String keyword;
    public Set<String> filterIds;
    public int searchMode;

    public SearchHistoryTask(IMCore imCore, String from, int pageSize, SearchResultCallback callback) {
        this.imCore = imCore;
        this.from = from;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFilterIds(Set<String> filterIds) {
        this.filterIds = filterIds;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public void run() {
        // Mode 2 searches all conversations, so no target id is passed.
        String targetId = searchMode == 2 ? null : from;
        // In mode 2, from is used as the keyword only when no keyword was set. For example, from
        // "hello" with a null keyword searches for "hello".
        String word = searchMode == 2 && TextUtils.isEmpty(keyword) ? from : keyword;
        List<MsgBean> result = imCore.getDbManager().getMessageSql()
                .searchMessages(targetId, word, filterIds, pageSize, pageIndex * pageSize);
        if (callback != null) {
            imCore.getHandler().post(() -> callback.onResult(result));
        }
    }
}
