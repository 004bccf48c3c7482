/*
 * Translates a notice's text into each chosen language, lets the user correct the results, and
 * publishes them with the original. initView builds one row for each slug and name pair, sets it
 * to status 1, and sends one TranslateToApi request per row. Each successful reply sets the row to
 * status 0 and puts it back through applyModify. Tapping a row opens GroupNoticeTranslateEditPop,
 * whose result takes the same path. Publishing needs every row at status 0 with text, then passes
 * a JSON map of id to text to GroupNoticeActivity.askAndPublish.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.TranslateToApi;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter.ModifyVO;
import com.melvavel.im.chat.databinding.ActivityGroupNoticeTranslateBinding;
import com.melvavel.im.chat.pop.GroupNoticeTranslateEditPop;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A group notice translated into each language chosen: the original over the translations. A
 * translation can be edited (one that failed is written by hand); publishing sends the original with
 * the translations, language slug to text.
 */
public class GroupNoticeTranslateActivity extends BaseActivity<ActivityGroupNoticeTranslateBinding> {

    private String groupId;
    private String noticeId;
    private String content;
    /**
     * Rows are ModifyVO objects. The id each row carries is used both as the translation target
     * and as the key in the published map.
     */
    private final TranslateModifyRvNoticeAdapter adapter = new TranslateModifyRvNoticeAdapter(false);

    /**
     * slugs and names are parallel lists, where entry i of each describes one language. channelId
     * is passed to every translation request.
     */
    public static Intent newIntent(Context context, String groupId, String noticeId, String content, String channelId,
                                   ArrayList<String> slugs, ArrayList<String> names) {
        return new Intent(context, GroupNoticeTranslateActivity.class).putExtra("groupId", groupId)
                .putExtra("noticeId", noticeId).putExtra("content", content).putExtra("channelId", channelId)
                .putStringArrayListExtra("slugs", slugs).putStringArrayListExtra("names", names);
    }

    /** Takes an edited translation into the list. */
    public static void applyModify(GroupNoticeTranslateActivity activity, ModifyVO vo) {
        // indexOf finds the row already in the adapter. A row that is no longer in the list is
        // ignored rather than added.
        int i = activity.adapter.getData().indexOf(vo);
        if (i >= 0) {
            // Replacing the row at the same index makes the adapter redraw it with the new content
            // and status.
            activity.adapter.setData(i, vo);
        }
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        noticeId = getIntent().getStringExtra("noticeId");
        content = getIntent().getStringExtra("content");
        setTitle(getString(R.string.chat_group_notice_title));
        mBinding.tvOriginal.setText(content);
        mBinding.recList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recList.setAdapter(adapter);
        List<String> slugs = getIntent().getStringArrayListExtra("slugs");
        List<String> names = getIntent().getStringArrayListExtra("names");
        String channelId = getIntent().getStringExtra("channelId");
        // Each row is added before its request is sent, so the reply can find it through
        // applyModify.
        for (int i = 0; i < slugs.size(); i++) {
            ModifyVO vo = new ModifyVO(slugs.get(i), names.get(i));
            // Status 1 marks a row still waiting for its translation, and publishing refuses any
            // row that is not at status 0.
            vo.setStatus(1);
            adapter.addData(vo);
            // The original content is sent once per language, with that row's id as the target.
            HttpEngine.request(this, new TranslateToApi().setContent(content).setChannelCode(channelId).setTo(vo.getId())
                            .setUserUid(UserInfoUtil.getUserId()),
                    new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<String> result) {
                            // A reply with null data leaves the row at status 1. That translation
                            // must then be written in the edit popup before publishing.
                            if (result.getData() != null) {
                                vo.setContent(result.getData());
                                vo.setStatus(0);
                                applyModify(GroupNoticeTranslateActivity.this, vo);
                            }
                        }
                    });
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        adapter.setOnItemClickListener((a, view, position) -> {
            ModifyVO vo = adapter.getItem(position);
            // The popup edits the same ModifyVO instance. Its callback sets status 0 even when no
            // translation ever arrived, which is how a failed language gets filled in by hand.
            new XPopup.Builder(this).asCustom(new GroupNoticeTranslateEditPop(this, vo, newContent -> {
                vo.setContent(newContent);
                vo.setStatus(0);
                applyModify(this, vo);
            })).show();
        });
        click(mBinding.noticePublish, v -> {
            // LinkedHashMap keeps the rows' order in the JSON, so rows with ids en and fr give
            // {"en":…,"fr":…} in that order.
            Map<String, String> translations = new LinkedHashMap<>();
            for (ModifyVO vo : adapter.getData()) {
                // The first row that is still pending or empty stops publishing, and its name
                // appears in the toast. Nothing is sent.
                if (vo.getStatus() != 0 || vo.getContent() == null || vo.getContent().isEmpty()) {
                    ToastUtil.showUpperToast(getString(R.string.chat_group_notice_translation_missing, vo.getName()));
                    return;
                }
                translations.put(vo.getId(), vo.getContent());
            }
            // The original content is sent apart from the map, and askAndPublish receives the map
            // as a JSON string.
            GroupNoticeActivity.askAndPublish(this, groupId, noticeId, content, new Gson().toJson(translations));
        });
    }
}
