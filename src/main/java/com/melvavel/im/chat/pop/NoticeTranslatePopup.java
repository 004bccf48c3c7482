/*
 * Drop-down popup that lists either translation channels, with a single choice, or the languages
 * of one channel, with multiple choices; channelMode decides which at construction. onCreate
 * builds only that mode's adapter and fetches the same channel-and-language list for the current
 * user. The success handler rebuilds the matching list and hands it to the adapter. A channel tap
 * reports the item and closes the popup, while language taps only toggle items, and the selection
 * is reported through onListDismissed when the popup closes.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter.ModifyVO;
import com.melvavel.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.internal.LinkedTreeMap;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NoticeTranslatePopup extends PartShadowPopupView {
    public RecyclerView recyclerView;

    public Context context;
    /**
     * Both lists start empty and are replaced by new ArrayLists after each successful fetch. Click
     * handlers index into them by adapter position, so each must stay the same list that was
     * handed to its adapter.
     */
    public List<ModifyVO> channelList = new CopyOnWriteArrayList<>();
    public List<ModifyVO> languageList = new CopyOnWriteArrayList<>();
    public TranslateModifyRvNoticeAdapter channelAdapter;
    public TranslateModifyRvNoticeAdapter languageAdapter;
    public boolean channelMode;  //true为频道模式   false为语言模式
    public String channelId;  //频道id
    /**
     * A language counts as chosen when its slug maps to a non-empty value. A null or empty map
     * sends getLanguageList into the English-default branch.
     */
    public LinkedTreeMap<String, String> translateMap;   //key为语言slug

    /**
     * Set on every language toggle and by setChannelId. Nothing in this class resets it.
     */
    public boolean channelChanged;  //频道是否改变   true - 改变   false - 没有改变

    public NoticeTranslatePopup.OnClickListener clickListener;


    public NoticeTranslatePopup(@NonNull Context context, boolean channelMode, String channelId, LinkedTreeMap<String, String> translateMap) {
        super(context);
        this.context = context;
        this.channelMode = channelMode;
        this.channelId = channelId;
        this.translateMap = translateMap;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_notice_translate_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        // Only one adapter is created and the other stays null, so each init call must stay paired
        // with the fetch for the same mode.
        if (channelMode) {
            initChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            getChannelList();
        } else {
            initLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            getLanguageList();
        }
    }

    private void getChannelList() {
        HttpEngine.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                List<ModifyVO> channels = new ArrayList<>();
                if (result.getData() != null) {
                    for (TranslateGetChannelAndLanguageListApi.Response response : result.getData()) {
                        // The entry whose id equals channelId is built with the extra true flag,
                        // and every other entry uses the two-argument form. Null data gives the
                        // adapter an empty list. On failure the old list stays and the error
                        // message is toasted.
                        if (response.getId().equals(channelId)) {
                            channels.add(new ModifyVO(response.getId(), response.getName(), true));
                        } else {
                            channels.add(new ModifyVO(response.getId(), response.getName()));
                        }
                    }
                }
                // Assigned before setList so that later clicks read the same list the adapter
                // shows.
                channelList = channels;
                channelAdapter.setList(channels);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.showUpperToast(e.getMessage());
            }
        });
    }

    private void getLanguageList() {
        HttpEngine.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                List<ModifyVO> languages = new ArrayList<>();
                if (result.getData() != null) {
                    // A probe Response that carries only channelId is looked up with indexOf, so
                    // the match depends on Response.equals. If no channel matches, languages stays
                    // empty and the shown list is cleared.
                    TranslateGetChannelAndLanguageListApi.Response temp = new TranslateGetChannelAndLanguageListApi.Response();
                    temp.setId(channelId);
                    int i = result.getData().indexOf(temp);
                    if (i >= 0) {
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO langTableDTO : result.getData().get(i).getLangTable()) {
                            // With no saved map, only "en" is built selected, and it is reported
                            // through onListDismissed straight away, before the popup closes. For
                            // example, a channel offering en and fr yields [en selected, fr
                            // unselected] and a callback carrying [en].
                            if (translateMap == null || translateMap.size() == 0) {
                                if ("en".equals(langTableDTO.getSlug())) {
                                    ModifyVO modifyVO = new ModifyVO(langTableDTO.getSlug(), langTableDTO.getName(), true);
                                    languages.add(modifyVO);
                                    //进入弹窗数据默认 英文初始选中
                                    List<ModifyVO> autoCloseHandle = new ArrayList<>();
                                    autoCloseHandle.add(modifyVO);
                                    if (clickListener != null) {
                                        clickListener.onListDismissed(autoCloseHandle);
                                    }
                                } else {
                                    languages.add(new ModifyVO(langTableDTO.getSlug(), langTableDTO.getName()));
                                }
                            } else {
                                // With a saved map, a language starts selected only when its slug
                                // maps to a non-empty value. A missing or empty value leaves it
                                // unselected.
                                if (!TextUtils.isEmpty(translateMap.get(langTableDTO.getSlug()))) {
                                    languages.add(new ModifyVO(langTableDTO.getSlug(), langTableDTO.getName(), true));
                                } else {
                                    languages.add(new ModifyVO(langTableDTO.getSlug(), langTableDTO.getName()));
                                }
                            }
                        }
                    }
                }
                languageList = languages;
                languageAdapter.setList(languages);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.showUpperToast(e.getMessage());
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Only language mode reports on close, because channel mode already reported at tap time.
        // The reported list holds the currently selected items in list order and can be empty.
        if (!channelMode && languageList != null) {
            List<ModifyVO> autoCloseHandle = new ArrayList<>();
            //收集选中的语言
            languageList.forEach(vo -> {
                if (vo.isSelected()) {
                    autoCloseHandle.add(vo);
                }
            });
            if (clickListener != null) {
                clickListener.onListDismissed(autoCloseHandle);
            }
        }
    }

    private void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvNoticeAdapter(true);
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //先把所有设置为未选中
                channelList.forEach(t -> t.setSelected(false));
                // position indexes channelList, which is the list given to setList, so it matches
                // the tapped row.
                channelList.get(position).setSelected(true);
                channelAdapter.notifyDataSetChanged();
                if (clickListener != null) {
                    // The listener hears the choice before dismiss. Since channelMode is true
                    // here, onDismiss sends nothing more.
                    clickListener.onItemSelected(channelList.get(position));
                }
                dismiss();
            }
        });
    }

    private void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvNoticeAdapter(false);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //当前控件点击事件  切换选中/未选中
                ModifyVO modifyVO = languageList.get(position);
                // A toggle does not close the popup. Selections build up until onDismiss collects
                // them.
                modifyVO.setSelected(!modifyVO.isSelected());
                languageAdapter.notifyDataSetChanged();
                channelChanged = true;
            }
        });
    }


    /**
     * onItemSelected serves channel mode, and onListDismissed serves language mode, including the
     * early English default.
     */
    public interface OnClickListener {

        void onItemSelected(ModifyVO modifyVO);   //条目点击

        void onListDismissed(List<ModifyVO> modifyVOList);  //多选列表弹窗消失

    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Switching channels drops the saved map, so the refetch takes the English-default branch and
     * reports [en] at once if the new channel offers it.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
        channelChanged = true;
        this.translateMap = null;
        getLanguageList();
    }

}
