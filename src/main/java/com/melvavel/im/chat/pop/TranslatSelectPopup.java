/*
 * Lets the user pick a translation target in a bottom sheet. onCreate sets up the list and asks
 * the server for the user's channels and their languages. On success the sheet lists either the
 * channels or, when isChannel is false, the languages of the given channel. In channel mode the
 * first tap only stores the channel and switches the list to its languages. The next tap closes
 * the sheet and passes both to the listener, so language-only mode reports (null, language).
 */
package com.melvavel.im.chat.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.TranslateModifyRvAdapter;
import com.melvavel.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that picks a translation channel and then one of its languages, or, for a given
 * channel, only a language. The choice goes to the listener: (channel, language), or (null,
 * language) when only a language was picked.
 */
public class TranslatSelectPopup extends BottomPopupView {

    /**
     * Sent with the channel request to choose whose channels come back.
     */
    public final String userUid;
    /**
     * True for the two-step pick, channel then language; false to list only the languages of
     * channel.
     */
    public final boolean isChannel;
    public final String channel;
    /**
     * Bottom padding of the list in pixels, so its last rows stay clear of the navigation bar.
     */
    public final int navigationBarHeight;
    public final OnSelectListener listener;
    /**
     * Starts empty and is filled only by a successful request, so any other outcome leaves the
     * sheet without rows.
     */
    public final TranslateModifyRvAdapter adapter = new TranslateModifyRvAdapter(new ArrayList<>());
    /** The channels as the server listed them, each with its languages. */
    public List<TranslateGetChannelAndLanguageListApi.Response> channels = new ArrayList<>();
    /** The channel picked in this sheet; its languages are listed now. */
    public TranslateModifyRvAdapter.ModifyVO pickedChannel;

    public TranslatSelectPopup(@NonNull Context context, String userUid, boolean isChannel, String channel,
                               int navigationBarHeight, OnSelectListener listener) {
        super(context);
        this.userUid = userUid;
        this.isChannel = isChannel;
        this.channel = channel;
        this.navigationBarHeight = navigationBarHeight;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_translat_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv);
        rv.setPadding(0, 0, 0, navigationBarHeight);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> onItemClick(adapter.getItem(position)));
        HttpEngine.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid),
                new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                        // A null payload becomes an empty channel list, so the loops below never
                        // meet null.
                        channels = data.getData() == null ? new ArrayList<>() : data.getData();
                        if (isChannel) {
                            showChannels();
                        } else {
                            showLanguages(channel);
                        }
                    }
                });
    }

    private void showChannels() {
        List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
        for (TranslateGetChannelAndLanguageListApi.Response response : channels) {
            list.add(new TranslateModifyRvAdapter.ModifyVO(response.getId(), response.getName()));
        }
        adapter.setList(list);
    }

    private void showLanguages(String channelId) {
        List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
        for (TranslateGetChannelAndLanguageListApi.Response response : channels) {
            // Only the channel whose id equals channelId adds rows, one for each language, built
            // from its slug and name. A channel without a language table, or no matching channel,
            // leaves the list empty.
            if (response.getId().equals(channelId) && response.getLangTable() != null) {
                for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO lang : response.getLangTable()) {
                    list.add(new TranslateModifyRvAdapter.ModifyVO(lang.getSlug(), lang.getName()));
                }
            }
        }
        adapter.setList(list);
    }

    private void onItemClick(TranslateModifyRvAdapter.ModifyVO item) {
        // pickedChannel is set once and never cleared here, so in channel mode only the first tap
        // picks a channel and each later tap is taken as the language.
        if (isChannel && pickedChannel == null) {
            pickedChannel = item;
            // The picked row's value is what gets matched against the channel ids.
            showLanguages(item.getValue());
            return;
        }
        dismiss();
        listener.onSelect(pickedChannel, item);
    }

    /** Told of the choice made in the sheet. */
    public interface OnSelectListener {
        void onSelect(TranslateModifyRvAdapter.ModifyVO channelVo, TranslateModifyRvAdapter.ModifyVO languageVo);
    }
}
