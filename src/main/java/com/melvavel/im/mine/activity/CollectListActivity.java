/*
 * Shows the signed-in user's saved (collected) messages as a paged, pull-to-refresh list. When
 * launched with a chatId it acts as a picker: tapping an entry forwards it to that chat and
 * closes; otherwise tapping opens a preview of the image, video or file. requestCollectList
 * fetches one page. loadCollectItems converts the raw items to CollectListModel on a background
 * thread through toCollectModel. It then fills the adapter and moves the shared page counter
 * forward. Long-press opens a copy menu, and the swipe action deletes an entry on the server and
 * then drops it from the adapter.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.CollectDeleteApi;
import com.melvavel.base.http.api.CollectGetListApi;
import com.melvavel.base.utils.DimenUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.RecycleViewDivider;
import com.melvavel.im.chat.activity.CommonFileDetailActivity;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.adapter.CollectListAdapter;
import com.melvavel.im.mine.bean.CollectListModel;
import com.melvavel.im.mine.databinding.ActivityCollectListBinding;
import com.melvavel.im.mine.pop.CollectCopyMenuPop;
import com.melvavel.im.mine.pop.CollectDeleteConfirmPopup;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.melvavel.mediapick.PicturePreviewUtil;
import com.melvavel.mediapick.PreviewModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.utils.HistoryMessageUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {

    /**
     * Holds the displayed entries; deleteCollect and loadCollectItems change it only after a
     * server call or a conversion succeeds.
     */
    public CollectListAdapter adapter;

    /**
     * 1-based page to request next; a refresh resets it to 1, and loadCollectItems advances it
     * only when more items remain on the server.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * True when the intent carried a non-empty chatId; it switches item taps from opening a
     * preview to forwarding.
     */
    public boolean hasChatId = false;
    public String chatId = "";
    public boolean isGroup = false;

    public String userUid;
    /**
     * One builder is shared by every copy-menu popup, so the options set in initView (no shadow,
     * rounded corners) apply to each menu shown.
     */
    public XPopup.Builder popupBuilder;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectListActivity.class));
    }


    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());

        // chatId and isGroup come only from intent extras; start() sets neither, so that entry
        // point always opens the list in browse mode.
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        hasChatId = !TextUtils.isEmpty(chatId);
        // The right-to-left layout flag is handed to the adapter so it can mirror its rows.
        boolean isNavigationNew = XPopupUtils.isLayoutRtl(this);

        setTitle(getString(R.string.collect_list_title));
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // Every list and delete request is scoped to this user id.
        userUid = loginInfo.getUserUID();

        adapter = new CollectListAdapter(isNavigationNew);
        mBinding.rv.setAdapter(adapter);

        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), 1, R.drawable.divider_ac_collect_list, true, false, true));

        adapter.setEmptyView(R.layout.layout_empty_colloect_list);

        popupBuilder = new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .borderRadius(DimenUtils.dp2px(20.0F));

        // The first page loads right away; onEvent later sets up refresh and load-more to call the
        // same method.
        requestCollectList();
    }

    public final void showCopyMenu(View anchorView, CollectListModel model, int position) {
        String content = model.getContent();
        CollectCopyMenuPop menu = new CollectCopyMenuPop(this, content);

        // atView anchors the menu at the long-pressed row, and isDestroyOnDismiss frees it on
        // close so each long-press builds a new menu.
        popupBuilder
                .atView(anchorView)
                .isViewMode(true)
                .isCenterHorizontal(true)
                .isDestroyOnDismiss(true)
                .asCustom(menu)
                .show();
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes loadCollectItems replace the adapter list rather than
                // append to it.
                page = 1;
                requestCollectList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses page as already advanced by the previous successful load, so a failed load
                // retries the same page.
                requestCollectList();
            }
        });
        adapter.setOnItemClickListener(new CollectListAdapter.OnItemClickListener() {
            @Override
            public void onRemove(SwipeMenuLayout swipeLayout, CollectListModel model, int position) {
                requestDelete(model);
            }

            @Override
            public void onContentClick(CollectListModel model) {
                // A null model is ignored so neither forwarding nor preview runs on a missing row.
                if (model == null) {
                    return;
                }
                if (hasChatId) {
                    forwardMessage(model);
                } else {
                    openItem(model);
                }
            }
        });
        adapter.setItemLongClickListener((view, model, position) -> showCopyMenu(view, model, position));
    }

    public final void forwardMessage(CollectListModel collectListModel) {
        // 判断是否可以转发
        if (isGroup && !SpManager.getInstance().isSendTimeout(chatId)) {
            ToastUtil.showUpperToast(R.string.chat_send_msg_too_fast);
            return;
        }

        // The loading dialog stays up until the forward callback calls hideDialog, whatever the
        // result.
        showLoadingDialog("");

        ArrayList<SendForwardTask.ForwardInfo> forwardInfoList = new ArrayList<>();
        forwardInfoList.add(new SendForwardTask.ForwardInfo(chatId, isGroup));

        ArrayList<MsgBean> msgBeanList = new ArrayList<>();
        msgBeanList.add(collectListModel.getMsgBean());

        // Forwards the single stored MsgBean to the one target chat; the third argument is whether
        // the item's ctype equals 1.
        OIM.getInstance().getMessageManager().sendForward(msgBeanList, forwardInfoList, collectListModel.getItem().getCtype() == 1, "", new SendForwardResultListener() {
            @Override
            public void onResult(boolean isSuccess, int errCode, String errMsg) {
                hideDialog();
                if (isSuccess) {
                    if (isGroup) {
                        // Only group sends record the current time, and the timeout check at the
                        // top of this method reads it on the next forward.
                        SpManager.getInstance().putLocalSendTime(chatId, TimeUtils.getCurrentTime());
                    }
                    ToastUtil.showUpperToast(R.string.chat_message_toast_forward_success);
                    // A successful forward closes the picker.
                    finish();
                } else {
                    // 提示语
                    if (errMsg == null) {
                        // With no server message there is nothing to put into the detailed
                        // strings, so the generic failure text is shown.
                        ToastUtil.showUpperToast(com.melvavel.im.chat.R.string.chat_message_toast_forward_fail);
                    } else {
                        // These four error codes each have their own format string that embeds the
                        // server message; any other code falls back to the generic failure text.
                        switch (errCode) {
                            case 41002:
                                ToastUtil.showUpperToast(getString(com.melvavel.im.chat.R.string.business_code_41002_ext, errMsg + ""));
                                break;
                            case 41003:
                                ToastUtil.showUpperToast(getString(com.melvavel.im.chat.R.string.business_code_41003_ext, errMsg + ""));
                                break;
                            case 41045:
                                ToastUtil.showUpperToast(getString(com.melvavel.im.chat.R.string.business_code_41045_ext, errMsg + ""));
                                break;
                            case 41046:
                                ToastUtil.showUpperToast(getString(com.melvavel.im.chat.R.string.business_code_41046_ext, errMsg + ""));
                                break;
                            default:
                                ToastUtil.showUpperToast(com.melvavel.im.chat.R.string.chat_message_toast_forward_fail);
                                break;
                        }
                    }
                }
            }
        });
    }

    public final void openItem(CollectListModel model) {
        // itemType is the value chosen in toCollectModel; text (0) and @ (10) entries, like any
        // others, have no tap action here.
        switch (model.getItemType()) {
            case 1:
                // For images, toCollectModel stored the file path in nickname and the thumbnail
                // path in remark, so both are read back from those fields.
                PicturePreviewUtil.preview(this, new PreviewModel(convertText(model.getNickname()), convertText(model.getRemark())));
                break;
            case 2:
                // For videos, desc holds the thumbnail path and subtitle the file path, and the
                // extra true asks the previewer for video mode.
                PicturePreviewUtil.preview(this, new PreviewModel(convertText(model.getDesc()), convertText(model.getSubtitle()), true));
                break;
            case 5:
                // A file entry opens only when the raw body is non-empty; the body JSON is parsed
                // again to get the name, path and size the file detail screen needs.
                if (model.getItem() != null && !TextUtils.isEmpty(model.getItem().getBody())) {
                    CollectGetListApi.Response.ItemsDTO.Body body = new Gson().fromJson(model.getItem().getBody(), CollectGetListApi.Response.ItemsDTO.Body.class);
                    CommonFileDetailActivity.launchWithCollect(this, body.getName(), body.getPath(), body.getSize(), true);
                }
                break;
        }
    }

    /**
     * The offset is derived from the page: with pageSize 20, page 3 sends pageStart 20 * (3 - 1) =
     * 40.
     */
    private void requestCollectList() {
        HttpEngine.request(this, new CollectGetListApi()
                .setUserUid(userUid)
                .setPageNumber(page)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (page - 1)), new SimpleHttpCallback<HttpData<CollectGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }

            @Override
            public void onSucceed(HttpData<CollectGetListApi.Response> data) {
                // A missing payload or item list stops the indicators but leaves the list and page
                // counter unchanged.
                if (data.getData() == null || data.getData().getItems() == null) {
                    mBinding.srlRefresh.finishRefresh();
                    mBinding.srlRefresh.finishLoadMore();
                    return;
                }
                loadCollectItems(data.getData().getTotalCount(), data.getData().getItems());
            }
        });
    }

    public final void loadCollectItems(int totalCount, List<CollectGetListApi.Response.ItemsDTO> items) {
        // Items are converted on an IO thread, and the adapter and refresh layout are updated in
        // onSuccess, which this library runs back on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CollectListModel>>() {
            @Override
            public List<CollectListModel> doInBackground() throws Throwable {
                List<CollectListModel> data = new ArrayList<>();
                for (CollectGetListApi.Response.ItemsDTO itemsDTO : items) {
                    CollectListModel model = toCollectModel(itemsDTO);
                    // Items whose body failed JSON parsing come back as null and are left out of
                    // the page.
                    if (model != null) {
                        data.add(model);
                    }
                }
                return data;
            }

            @Override
            public void onSuccess(List<CollectListModel> result) {
                // Page 1 replaces the whole list, which also clears entries after a refresh; later
                // pages are appended.
                if (page == 1) {
                    adapter.setList(result);
                } else {
                    adapter.addData(result);
                }
                mBinding.srlRefresh.finishRefresh();

                // Decides whether more pages exist. With totalCount 45 and pageSize 20, page 1
                // (20) and page 2 (40) each advance the counter, and page 3 (60 >= 45) turns
                // load-more off.
                if ((page * pageSize) >= totalCount) {
                    // 不再触发加载更多
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Shows the conversion exception's message as a toast, then stops both indicators
                // as the network failure path does.
                ToastUtil.showUpperToast(t.getMessage());

                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Builds the list model for one server item and returns null when the body JSON can't be
     * parsed. It maps the message type to an itemType: text 0, @ 10, image 1, video 2, file 5,
     * anything else -1. It rebuilds a MsgBean from a history row so the same helpers the chat
     * screen uses can read paths and text, and that MsgBean is also what forwardMessage sends.
     */
    public final CollectListModel toCollectModel(CollectGetListApi.Response.ItemsDTO item) {
        try {
            int itemType;
            if (item.getMtype() == IMChatMessage.MessageType.TextMessage.getNumber()) {
                itemType = 0;
            } else if (item.getMtype() == IMChatMessage.MessageType.AtMessage.getNumber()) {
                itemType = 10;
            } else if (item.getMtype() == IMChatMessage.MessageType.ImageMessage.getNumber()) {
                itemType = 1;
            } else if (item.getMtype() == IMChatMessage.MessageType.VideoMessage.getNumber()) {
                itemType = 2;
            } else if (item.getMtype() == IMChatMessage.MessageType.FileMessage.getNumber()) {
                itemType = 5;
            } else {
                itemType = -1;
            }

            CollectListModel model = new CollectListModel(item, itemType);
            FindMessageBean.RowsBean rowsBean = new FindMessageBean.RowsBean();
            rowsBean.setFromUid(item.getFromUid());
            rowsBean.setNick(item.getDisplayName());
            rowsBean.setIcon(item.getIcon());
            rowsBean.setBody(item.getBody());
            rowsBean.setCtype(item.getCtype());
            rowsBean.setMtype(item.getMtype());
            MsgBean msgBean = HistoryMessageUtil.toMsgBean(rowsBean);
            model.setMsgBean(msgBean);

            // Each type copies different MsgBean fields into the model for the adapter and
            // openItem; types mapped to -1 keep only the MsgBean.
            switch (itemType) {
                case 0:
                case 10:
                    // Text and @ bodies are parsed into text content first, so the display text
                    // comes from the converted message model rather than the raw body.
                    msgBean.setTextMsgContent(TextMsgContent.from(msgBean.getContent()));
                    model.setContent(MessageExtUtils.getContentText(OIMMsgBeanConverterUtils.toMessageModel(msgBean), false));
                    break;
                case 5:
                    // For files the model's url holds the path, cover the name without extension,
                    // source the file type, and timestamp the file size from the pair.
                    Pair<String, Long> filePathAndSizeFromMsgBean = MessageExtUtils.getFilePathAndSize(msgBean);
                    String filePath = filePathAndSizeFromMsgBean.first;
                    model.setUrl(filePath);
                    model.setCover(FileUtils.getFileNameNoExtension(filePath));
                    model.setSource(FileUtil.getFileType(filePath));
                    model.setTimestamp(filePathAndSizeFromMsgBean.second);
                    break;
                case 2:
                    model.setSubtitle(msgBean.getFilePath());
                    model.setDesc(msgBean.getThumbPath());
                    break;
                case 1:
                    model.setNickname(msgBean.getFilePath());
                    model.setRemark(msgBean.getThumbPath());
                    break;
                default:
                    break;
            }
            return model;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns a stored path into the form the previewer takes, through MessageExtUtils.convertPath.
     */
    private String convertText(String text) {
        return MessageExtUtils.convertPath(text);
    }

    public final void requestDelete(CollectListModel model) {
        CollectDeleteConfirmPopup confirmPopup = new CollectDeleteConfirmPopup(this);
        // Nothing is deleted until the user confirms in the popup.
        confirmPopup.setOnConfirmClickListener(() -> deleteCollect(model));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(confirmPopup).show();
    }

    public final void deleteCollect(CollectListModel model) {
        HttpEngine.request(this, new CollectDeleteApi()
                .setUserUid(userUid)
                .setCollectId(model.getItem().getCollectId()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // The row is removed only once the server confirms. It is looked up by model
                // rather than by position, so a list refreshed in the meantime is handled, and a
                // model no longer present is skipped.
                int index = adapter.getData().indexOf(model);
                if (index >= 0) {
                    adapter.removeAt(index);
                }
            }
        });
    }

}
