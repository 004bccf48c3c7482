package com.melvavel.im.chat.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.EmojiFragmentAdapter;
import com.melvavel.im.chat.adapter.EmojiPackageAdapter;
import com.melvavel.im.chat.adapter.QuickEmojiAdapter;
import com.melvavel.im.chat.bean.BigEmojiPackage;
import com.melvavel.im.chat.bean.EmojiBean;
import com.melvavel.im.chat.bean.EmojiPackage;
import com.melvavel.im.chat.bean.StickersBean;
import com.melvavel.im.chat.utils.EmojiManage;
import com.melvavel.im.chat.utils.KeyBoardUtils;
import com.melvavel.im.chat.view.audio.AudioRecorderButton;
import com.melvavel.im.chat.view.emoji.EmojiInputFilter;
import com.melvavel.im.chat.view.emoji.EmojiLargeInputFilter;
import com.melvavel.im.chat.view.listener.KeyboardChangeListener;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 聊天界面底栏：
 *
 * ── 结构 ──────────────────────────────────────────────────────────────────────
 * · [引用区]   —— 非激活态 GONE，显示被回复消息预览
 * · [另起会话区] —— 非激活态 GONE
 * · [输入行]   —— 表情/语音 + 输入框 + 发送
 * · [扩展面板]  —— 表情面板 / 语音面板
 * · [底部功能菜单]
 */
public class ChatBottomBar extends LinearLayout {
    public interface ChatBottomBarCallback{
        void onVoiceRecorded(String filePath);
        void onEmojiSearchRequested();
        void onMessageSend(String messageText, ArrayList<HashMap<String, Object>> atInfo);
        void onMentionTriggered();
        void onQuoteCleared();
        void onStickerSelected(StickersBean stickersBean);
    }

    // ── 菜单事件接口 ────────────────────────────────────────────────
    public interface OnChatBottomMenuClickListener {
        /**
         * Called when a chat menu item is tapped.
         *
         * @param menuId 菜单标识（1000-1006）
         */
        void onMenuItemClick(int menuId);
    }

    private RecyclerView getRecyclerView() {
        if(recyclerView != null){
          return recyclerView;
        }
        return contentView.findViewById(R.id.rv_msg_data);
    }

    public  void setmEnabledRecyclerViewTouch(boolean b){
        recyclerTouchEnabled = b;
    }

    public void setmEnableKeyboardChange(boolean b){
        keyboardChangeEnabled = b;
    }

    public void addLeftMenuClick(View.OnClickListener listener) {
        leftMenuView.setOnClickListener(listener);
    }

    public final void scheduleInputResize() {
        inputEditText.postDelayed(this::restoreInputWeight, 200);
    }

    public AppCompatActivity activity;

    public View contentView;
    // ── 布局容器 ────────────────────────────────────────────────────────
    public RecyclerView recyclerView;
    public LinearLayout chatLayout;

    // ── 引用区 ───────────────────────────────────────────────────────────
    public LinearLayout quoteLayout;
    public TextView quoteNameView;
    public TextView quoteContentView;
    public ImageView quoteDeleteView;
    // ── 另起会话区 ───────────────────────────────────────────────────────
    public TextView privateChatView;
    // ── 输入行 ───────────────────────────────────────────────────────────
    public ChatInputEditText inputEditText;
    public ImageView leftMenuView;
    public ImageView emojiView;

    public ImageView sendView;
    public ImageView sendAudioView;
    public View anchorView;
    public View chatArea;

    public ImageView menuGeoView;

    // ── 快捷表情 ──────────────────────────────────────────────────────────
    public RecyclerView quickEmojiRecyclerView;
    public List<Integer> emojiCodes;

    // ── 底部功能菜单 ──────────────────────────────────────────────────────
    public ImageView menuImageView;
    public ImageView menuFileView;
    public ImageView menuVideoView;
    public ImageView menuVoiceView;
    public ImageView menuCollectView;
    public ImageView menuTranslateView;

    public final void initEmojiPager(AppCompatActivity context, ImageView emojiSearchView, RecyclerView navRecyclerView){
        if (this.useFullEmojiSet) {
            emojiPackages = EmojiManage.getNavPackagesWithLike();
        } else {
            emojiPackages = EmojiManage.getNavPackages();
            emojiSearchView.setVisibility(GONE);
            navRecyclerView.setVisibility(GONE);
            rootView.findViewById(R.id.ll_emoji_bottom).setVisibility(GONE);
        }
        List<BigEmojiPackage> bigEmojiPackageList = EmojiManage.getInstance().getUsedPackages();
        emojiPackages.addAll(bigEmojiPackageList);
        emojiFragmentAdapter = new EmojiFragmentAdapter(context,emojiListener,emojiPackages);
        emojiViewPager.setOffscreenPageLimit(20);
        emojiViewPager.setAdapter(emojiFragmentAdapter);
        emojiViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if(emojiPackages != null){
                    for (int i = 0; i < emojiPackages.size(); i++) {
                        emojiPackages.get(i).isSelect = false;
                    }
                    if(position < emojiPackages.size()){
                        emojiPackages.get(position).isSelect = true;
                        if(navRecyclerView != null){
                            navRecyclerView.smoothScrollToPosition(position);
                        }
                    }
                }
                if(emojiPackageAdapter != null){
                    emojiPackageAdapter.notifyDataSetChanged();
                }
            }
        });

        emojiSearchView.setOnClickListener(this::onEmojiSearchClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        navRecyclerView.setLayoutManager(layoutManager);
        navRecyclerView.setHasFixedSize(true);
        int viewPagerCurrentItem = emojiViewPager.getCurrentItem();
        if(viewPagerCurrentItem < emojiPackages.size()){
            emojiPackages.get(viewPagerCurrentItem).isSelect = true;
        }
        emojiPackageAdapter = new EmojiPackageAdapter(emojiPackages);
        emojiPackageAdapter.setOnItemClickListener(this::onEmojiPackageClick);
        navRecyclerView.setAdapter(emojiPackageAdapter);
    }

    public void refreshEmojiPackages(){
        EmojiManage.getInstance().fetchUsedPackages(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int index = emojiViewPager.getCurrentItem();
                            String oldSelectId = emojiPackages.get(index).id;
                            List<EmojiPackage> allPackageList = useFullEmojiSet ? EmojiManage.getNavPackagesWithLike() : EmojiManage.getNavPackages();
                            List<BigEmojiPackage> bigEmojiPackageList = EmojiManage.getInstance().getUsedPackages();
                            emojiPackages.clear();
                            emojiPackages.addAll(allPackageList);
                            emojiPackages.addAll(bigEmojiPackageList);
                            boolean select = false;
                            if(index < emojiPackages.size()){
                                if(emojiPackages.get(index).id.equals(oldSelectId)){
                                    emojiPackages.get(index).isSelect = true;
                                    select = true;
                                }
                            }
                            emojiFragmentAdapter.notifyDataSetChanged();
                            emojiPackageAdapter.notifyDataSetChanged();
                            if(!select){
                                if( emojiViewPager != null){
                                    emojiViewPager.setCurrentItem(0);
                                }
                            }
                            emojiFragmentAdapter.refreshAll();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    public final void onEmojiPackageClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if(emojiPackages != null){
            for (int i = 0; i < emojiPackages.size(); i++) {
                emojiPackages.get(i).isSelect = false;
            }
            if(position < emojiPackages.size()){
                emojiPackages.get(position).isSelect = true;
            }
        }
        if(emojiViewPager != null){
               emojiViewPager.setCurrentItem(position);
        }
    }

    public List<EmojiPackage> emojiPackages;
    public EmojiPackageAdapter emojiPackageAdapter;
    public final void onEmojiSearchClick(View view) {
        if(callback != null){
            callback.onEmojiSearchRequested();
        }
    }

    public EmojiFragmentAdapter  emojiFragmentAdapter;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener emojiListener = new EmojiFragmentAdapter.EmojiFragmentAdapterListener() {

        @Override
        public void onEmojiClick(View view, EmojiBean emojiBean) {
            if(emojiBean.itemType == 2){
                return;
            }
            String keyMapString = EmojiInputFilter.emojiTexts[emojiBean.index];
            int len = keyMapString.length();
            int limit = inputEditText.getText().length() + len;
            int kMaxInputChars = 512;
            if (limit > kMaxInputChars) {
                return;
            }
            int selectionEnd = Selection.getSelectionEnd(getInput().getText());
            if (inputEditText.getText() == null) {
                inputEditText.append(keyMapString);
            } else if (selectionEnd == -1) {
                inputEditText.append(keyMapString);
            } else {
                inputEditText.getText().insert(selectionEnd, keyMapString);
            }

        }

        @Override
        public void onStickerClick(StickersBean sticker) {
            if (callback != null) {
                callback.onStickerSelected(sticker);
            }
        }

        @Override
        public void onDeleteClick() {
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    };
    public EmojiManage.OnEmojiModifyListener emojiModifyListener = new EmojiManage.OnEmojiModifyListener() {
        @Override
        public void onEmojiAdded() {
            refreshEmojiPackages();
        }

        @Override
        public void onEmojiRemoved() {
            refreshEmojiPage();
        }
    };
    public TextView voiceLengthView;

    public void refreshEmojiPage(){
        try {
            if(emojiViewPager != null){
                int index = emojiViewPager.getCurrentItem();
                emojiFragmentAdapter.refreshPage(index);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    // ── 扩展面板 ─────────────────────────────────────────────
    /**
     * 表情面板，高度取软键盘高度与 300dp 中的较大值
     */
    public LinearLayout emojiPanel;
    public ConstraintLayout audioPanel;
    public TextView tipsView;
    public AudioRecorderButton recorderButton;
    public int softInputHeight;
    public InputMethodManager inputMethodManager;
    public String softInputHeightKey = "softInputHeight";
    public SharedPreferences preferences;
    public KeyboardChangeListener keyboardChangeListener;
    // ── 引用状态 ────────────────────────────────────────────────
    public boolean inMention = false;
    public int maxLength;

    public ChatBottomBarCallback callback;

    // ── 表情面板视图引用 ──────────────────────────
    public ImageView emojiSearchView;
    public RecyclerView emojiNavRecyclerView;
    public ViewPager2 emojiViewPager;
    public ImageView cancelView;

    public boolean keyboardChangeEnabled = true;

    public void setOnChatBottomMenuClickListener(OnChatBottomMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    /**
     * 控制单个底部菜单项的可见性。
     *
     * @param menuId  菜单标识（1000-1006）
     * @param visible {@code true} 显示，{@code false} 隐藏
     *
     */
    public void setMenuItemVisible(int menuId, boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        switch (menuId) {
            case 1000:
                menuImageView.setVisibility(visibility);
                break;
            case 1001:
                menuVideoView.setVisibility(visibility);
                break;
            case 1002:
                menuVoiceView.setVisibility(visibility);
                break;
            case 1003:
                menuFileView.setVisibility(visibility);
                break;
            case 1004:
                menuCollectView.setVisibility(visibility);
                break;
            case 1005:
                menuGeoView.setVisibility(visibility);
                break;
            case 1006:
                menuTranslateView.setVisibility(visibility);
                break;
            default:
                break;
        }
    }

    /* ===== Getters ===== */

    public ImageView getImageMenuWidget() { return menuImageView; }


    public ImageView getFileMenuWidget() { return menuFileView; }


    public ImageView getVideoCallMenuWidget() { return menuVideoView; }


    public ImageView getVoiceCallMenuWidget() { return menuVoiceView; }

    public ImageView getCollectMenuWidget() { return menuCollectView; }

    public View getAnchorView() {
        return anchorView;
    }

    public ImageView getGeoMenuWidget() { return menuGeoView; }

    public ImageView getTranslateMenuWidget() { return menuTranslateView; }

    public void setTranslateImg(int resId) {
        menuTranslateView.setImageResource(resId);
    }
    /**
     * 底部功能菜单点击监听
     */
    public OnChatBottomMenuClickListener menuClickListener;

    // ── 其他 UI 引用 ────────────────────────────────────────────────────
    public View rootView;
    public boolean useFullEmojiSet = true;

    public ChatBottomBar setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        return this;
    }

    public ChatBottomBar(Context context) {
        super(context);
        initView(context, null);
    }

    public ChatBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        EmojiManage.getInstance().init(context, null == userInfo ? "" : userInfo.getUserUid());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EmojiManage.getInstance().removeOnEmojiModifyListener(emojiModifyListener);
        if (keyboardChangeListener != null) {
            keyboardChangeListener.destroy();
        }
    }

    /**
     * 绑定消息列表所在的内容区，监听软键盘变化及列表触摸
     */
    public void setContentView(View view) {
        contentView = view;
        keyboardChangeListener = new KeyboardChangeListener(activity, view);
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public int getExtraHeight() {
                return 0;
            }

            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (!keyboardChangeEnabled) {
                    return;
                }
                if (isShow) {
                    RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
                }
                // 首次获取到软键盘高度时保存
                if (preferences.getInt("soft_input_height", 0) <= 0) {
                    preferences.edit().putInt("soft_input_height", keyboardHeight).apply();
                    softInputHeight = keyboardHeight;
                }
            }
        });
        getRecyclerView().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!recyclerTouchEnabled) {
                    return false;
                }
                hideEmojiPanel(false);
                hideSoftKeyboard();
                hideAudioPanel();
                if (getInput() != null) {
                    if (getInput().getText().length() == 0 && !inMention) {
                        setSendButtonVisible(false);
                    } else {
                        setSendButtonVisible(true);
                    }
                }
                return false;
            }
        });
    }

    public final void initView(Context context, AttributeSet attrs) {
        this.bindActivity((AppCompatActivity)context);
        softInputHeight = preferences.getInt("soft_input_height", 0);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_chat_layout, this, true);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        quoteLayout = rootView.findViewById(R.id.bottom_quote_layout);
        quoteNameView = rootView.findViewById(R.id.bottom_quote_name_tv);
        quoteContentView = rootView.findViewById(R.id.bottom_quote_content_tv);
        quoteDeleteView = rootView.findViewById(R.id.bottom_quote_delete_iv);
        privateChatView = rootView.findViewById(R.id.tv_private_chat);
        inputEditText = rootView.findViewById(R.id.bottom_input_edt);
        leftMenuView = rootView.findViewById(R.id.bottom_left_menu_iv);
        anchorView = rootView.findViewById(R.id.bottom_chat_pop_anchor_view);
        chatArea = rootView.findViewById(R.id.area_chat);
        emojiView = rootView.findViewById(R.id.bottom_emoji_iv);
        sendView = rootView.findViewById(R.id.bottom_send_iv);
        sendAudioView = rootView.findViewById(R.id.bottom_send_audio);
        menuImageView = rootView.findViewById(R.id.bottom_menu_image_iv);
        menuFileView = rootView.findViewById(R.id.bottom_menu_file_iv);
        menuVideoView = rootView.findViewById(R.id.bottom_menu_video_iv);
        menuVoiceView = rootView.findViewById(R.id.bottom_menu_voice_iv);
        menuCollectView = rootView.findViewById(R.id.bottom_menu_collect_iv);
        menuGeoView = rootView.findViewById(R.id.bottom_menu_geo_iv);
        menuTranslateView = rootView.findViewById(R.id.bottom_menu_translate_iv);

        quoteContentView.setFilters(new InputFilter[]{new EmojiInputFilter(getContext(),18)});
        setMaxLength(512);
        emojiCodes = new ArrayList<>();
        for (int i = 0; i < EmojiInputFilter.emojiResIds.length; i++) {
            emojiCodes.add(EmojiInputFilter.emojiResIds[i]);
        }
        setupClickListeners();

        setupInputListeners();

        quickEmojiRecyclerView = rootView.findViewById(R.id.chat_quick_emoji_rv);
        GridLayoutManager emoji_layoutManager = new GridLayoutManager(this.activity, 7);
        quickEmojiRecyclerView.setLayoutManager(emoji_layoutManager);
        final List<EmojiBean> emoji_choose_list = new ArrayList<>();
        emoji_choose_list.add(new EmojiBean(R.drawable.e_02_joy, 1,emojiCodes.indexOf(R.drawable.e_02_joy)));
        emoji_choose_list.add(new EmojiBean(R.drawable.e_04_sweat_smile, 1,emojiCodes.indexOf(R.drawable.e_04_sweat_smile)));
        emoji_choose_list.add(new EmojiBean(R.drawable.e_23_sob, 1,emojiCodes.indexOf(R.drawable.e_23_sob)));
        emoji_choose_list.add(new EmojiBean(R.drawable.e_03_heart_eyes, 1,emojiCodes.indexOf(R.drawable.e_03_heart_eyes)));
        emoji_choose_list.add(new EmojiBean(R.drawable.e_07_yum, 1,emojiCodes.indexOf(R.drawable.e_07_yum)));
        emoji_choose_list.add(new EmojiBean(R.drawable.e_12_scream, 1,emojiCodes.indexOf(R.drawable.e_12_scream)));
        emoji_choose_list.add(new EmojiBean(R.drawable.e_14_smirk, 1,emojiCodes.indexOf(R.drawable.e_14_smirk)));
        QuickEmojiAdapter emojiAdapter = new QuickEmojiAdapter(emoji_choose_list);
        quickEmojiRecyclerView.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener((adapter, view, position) -> onQuickEmojiClick(emoji_choose_list, adapter, view, position));
        EmojiManage.getInstance().addOnEmojiModifyListener(emojiModifyListener);
        updateMenuVisibility();
    }

    public final void onQuickEmojiClick(List<EmojiBean> dataList, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EmojiBean item = dataList.get(position);
        if(item.getItemType() == 2){
            return;
        }
        setSendButtonVisible(true);
        if( emojiListener != null){
            emojiListener.onEmojiClick(view,item);
        }
    }

    public void updateMenuVisibility() {
        if (SpManager.getInstance().isUpFileAllowed()) {
            this.menuFileView.setVisibility(VISIBLE);
        } else {
            this.menuFileView.setVisibility(GONE);
        }
        if (SpManager.getInstance().isUpImageVideoFile()) {
            this.menuImageView.setVisibility(VISIBLE);

        } else {
            this.menuImageView.setVisibility(GONE);
        }
    }
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        inputEditText.setFilters(new InputFilter[]{new EmojiLargeInputFilter(getContext(),16,maxLength > 0 ?maxLength:512),new InputFilter.LengthFilter(
                maxLength > 0 ? maxLength : 512) });
    }

    public final void setSendButtonVisible(boolean visible) {
        if (visible) {
            sendAudioView.setVisibility(GONE);
            sendView.setVisibility(VISIBLE);

        } else {
            sendAudioView.setVisibility(VISIBLE);
            sendView.setVisibility(GONE);
        }
    }

    public final void setupClickListeners() {
        quoteDeleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeQuote();
            }
        });
        emojiView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int height = softInputHeight;
                showEmojiPanel(height);
                if (emojiPanel != null && emojiPanel.isShown()){
                    lockInputWeight();
                    hideEmojiPanel(true);
                    scheduleInputResize();
                } else {
                    if(KeyBoardUtils.isSoftInputVisible(activity)){
                        lockInputWeight();
                        showEmotionPanel();
                        scheduleInputResize();
                    }else{
                        showEmotionPanel();
                    }
                    refreshEmojiPackages();
                    refreshEmojiPage();
                    hideAudioPanel();
                    setSendButtonVisible(true);
                }
            }
        });
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String messageText = inputEditText.getText().toString();
                if (callback != null && !TextUtils.isEmpty(messageText)) {
                    callback.onMessageSend(messageText, getAtInfo());
                    inputEditText.setText("");
                }
            }
        });
        sendAudioView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                hideEmojiPanel(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupAudioRecorder();
                    }
                }, 200);
            }
        });
        ClickUtils.applySingleDebouncing(menuImageView, this::onImageMenuClick);
        ClickUtils.applySingleDebouncing(menuCollectView, this::onCollectMenuClick);

        ClickUtils.applySingleDebouncing(menuFileView, this::onFileMenuClick);
        ClickUtils.applySingleDebouncing(menuVideoView, this::onVideoMenuClick);
        ClickUtils.applySingleDebouncing(menuVoiceView, this::onVoiceMenuClick);
        ClickUtils.applySingleDebouncing(menuGeoView, this::onGeoMenuClick);
        ClickUtils.applySingleDebouncing(menuTranslateView, this::onTranslateMenuClick);
    }

    public final void showEmotionPanel() {
        int height = softInputHeight;
        if (height <= 0) {
            height = dpToPx(300);
        }
        hideSoftKeyboard(); // 先隐藏软键盘
        String.format("showEmotionLayout: softInputHeight==%s ，default == %s", height, dpToPx(300));
        height = Math.max(height, dpToPx(300));
        emojiPanel.getLayoutParams().height = height;
        emojiView.setImageResource(R.drawable.ic_chat_emoji_checked);
        emojiPanel.setVisibility(VISIBLE);
        emojiPanel.requestLayout();
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        Objects.requireNonNull(layoutManager);
        layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public final void setupInputListeners() {
        inputEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(emojiPanel != null&& emojiPanel.isShown()){
                        lockInputWeight();
                        hideEmojiPanel(true);
                        hideAudioPanel();
                        scheduleInputResize();
                    }
                }
                return false;
            }
        });
        inputEditText.setOnEditorActionListener((v, actionId, event) -> ChatBottomBar.onEditorAction(v, actionId, event));

        inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideAudioPanel();
                    setSendButtonVisible(true);
                }
            }
        });
        inputEditText.setOnMentionInputListener(new ChatInputEditText.OnMentionInputListener() {
            @Override
            public void onMentionInput(String input) {
                if ((input.equals("@") || input.equals("＠"))) {
                    if (callback != null) {
                        callback.onMentionTriggered();
                    }
                }
            }
        });
    }

    public static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    /**
     * 显示「另起会话」区，隐藏聊天输入区
     */
    public void showPrivateChat(String hint) {
        chatArea.setVisibility(GONE);
        privateChatView.setVisibility(VISIBLE);
        quickEmojiRecyclerView.setVisibility(GONE);

        closeQuote();
        clearInput();
        setPrivateChatText(hint);
    }

    /**
     * 隐藏「另起会话」区，恢复聊天输入区
     */
    public void hidePrivateChat() {
        setPrivateChatText("");
        privateChatView.setVisibility(GONE);
        chatArea.setVisibility(VISIBLE);
    }

    /**
     * 设置另起会话区文本，仅在该区可见时生效
     */
    public void setPrivateChatText(String text) {
        if (privateChatView.getVisibility() == VISIBLE) {
            privateChatView.setText(text);
        }
    }

    /**
     * 关闭引用区，重置引用状态并通知外部
     */
    public void closeQuote() {
        quoteLayout.setVisibility(GONE);
        quoteNameView.setText("");
        quoteContentView.setText("");
        if (callback != null) {
            callback.onQuoteCleared();
        }
        inMention = false;
    }

    /**
     * 展开引用区
     */
    public void showQuote(String userName, String quoteContent) {

        if(chatArea.getVisibility() == GONE){
            closeQuote();
            return;
        }
        inMention = true;
        quoteLayout.setVisibility(VISIBLE);
        quoteNameView.setText(userName);
        quoteContentView.setText(":"+quoteContent);
        // 引用到达后恢复输入框焦点，便于用户立即输入回复
        if( emojiPanel != null && emojiPanel.isShown()){
            lockInputWeight();
            hideEmojiPanel(true);
            scheduleInputResize();
        }else{
            requestInputFocus();
        }
    }

    public void bindActivity(AppCompatActivity activity){
        this.activity = activity;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        preferences = activity.getSharedPreferences(softInputHeightKey, Context.MODE_PRIVATE);
    }

    /**
     * 返回引用内容 TextView
     */
    public TextView getQuoteContent() {
        if(rootView != null){
            return quoteContentView;
        }
        return null;
    }
    /**
     * 返回输入框
     */
    public EditText getInput() {
        if(rootView != null){
            if(inputEditText == null){
                inputEditText = rootView.findViewById(R.id.bottom_input_edt);
            }
            return inputEditText;
        }
        return null;
    }

    /**
     * 清空输入框文本
     */
    public void clearInput() {
        inputEditText.setText("");
    }

    /* ===== Mention logic ===== */

    // @ 显示文本
    public String atText;

    public boolean recyclerTouchEnabled = true;
    /**
     * 若输入区可见，则在光标处插入 @user 并弹出软键盘
     *
     * @param atUserUid  @ 的目标用户 ID
     * @param atUserName 显示昵称
     */
    public void insertMentionIfReady(String atUserUid, String atUserName) {
        if(chatArea.getVisibility() == GONE){
            return;
        }
        if (inputEditText == null) {
            return;
        }
        insertMention(atUserUid, atUserName, true);
    }

    /**
     * 插入 @user；needAtOnly 为 false 时先删除光标前的一个字符
     */
    public void deleteAndInsertAt(String atUserUid, String atUserName, boolean needAtOnly) {
        if(chatArea.getVisibility() == GONE){
            return;
        }
        if (!needAtOnly) {
            int start = inputEditText.getSelectionEnd();
            if (start > 0) {
                inputEditText.getText().delete(start - 1, start);
            }
        }

        insertMention(atUserUid, atUserName, false);
    }

    /**
     * 表情面板未显示、输入框为空且未处于引用状态时，
     * 清除输入框焦点并显示语音按钮
     */
    public void hideInputIfIdle() {
        boolean panelVisible = emojiPanel != null && emojiPanel.isShown();
        if (!panelVisible &&
                (getInput() == null || getInput().getText().length() <= 0) &&
                !inMention) {
            inputEditText.clearFocus();
            setSendButtonVisible(false);
        }
    }

    /**
     * 获取全部 @ 信息（输入框不存在时返回 null）
     * 按位置升序排列
     */
    public ArrayList<HashMap<String, Object>> getAtInfo() {
        if (inputEditText != null) {
            ArrayList<HashMap<String, Object>> atInfo = inputEditText.getMentionList();
            Collections.sort(atInfo, (o1, o2) -> {
                if ((Integer) o1.get("start") < (Integer) o2.get("start")) {
                    return -1;
                }
                return 1;
            });
            return atInfo;
        }
        return null;
    }

    // ── Private helpers ──────────────────────────────────────────────────────

    /**
     * 校验长度（不超过 512）后在光标处插入带颜色的 @ 文本；
     * needg 为 true 且软键盘未显示时，收起面板并弹出软键盘。
     *
     * @param realname real uid / name
     * @param name      display uid / name
     */
    public final void insertMention(String realname, String name, boolean needg) {
        if(chatArea.getVisibility() == GONE){
           return;
        }
        if (inputEditText == null) {
            return;
        }
        if (realname == null || realname.isEmpty()) {
            return;
        }
        int kMaxInputChars = 512;
        if (inputEditText.getText().length() + name.length() + 2 > kMaxInputChars) {
            return;
        }
        buildAtText(new ArrayList<String>() {{
            add(name);
        }}, new ArrayList<String>() {{
            add(realname);
        }});
        Map<String, String> map = new HashMap<>();
        map.put("@" + atText, realname);
        inputEditText.setMentionMap(map);
        int start = inputEditText.getSelectionEnd();

        if (start != -1) {
            String insertText = "@" + atText;
            SpannableStringBuilder sb = new SpannableStringBuilder(insertText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
            sb.setSpan(colorSpan, 0, insertText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputEditText.getText().insert(start, sb);
            inputEditText.setSelection(start + insertText.length());
        }
        if(!needg){
            return;
        }
        if (true== KeyBoardUtils.isSoftInputVisible(activity)){
            return;
        }
        boolean needLockWeight = false;
        if (this.emojiPanel != null && this.emojiPanel.isShown()) {
            needLockWeight = true;
        } else if (audioPanel != null && audioPanel.isShown()) {
            needLockWeight = true;
        }
        if (needLockWeight) {
            lockInputWeight();
        }
        hideAudioPanel();
        setSendButtonVisible(true);
        hideEmojiPanel(false);
        if (needLockWeight) {
            scheduleInputResize();
        }
        recyclerTouchEnabled = false;
        inputEditText.requestFocus();
        inputMethodManager.showSoftInput(inputEditText, 0);
        inputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerTouchEnabled = true;
            }
        },1000);
    }

    /**
     * 将昵称（为空时用 realname）拼接为 atText，
     * 每项后接 " @"，最后去掉末尾的 "@"
     */
    public final void buildAtText(ArrayList<String> names, ArrayList<String> realnames) {
        atText = "";
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < realnames.size(); i++) {
            String s = names.get(i);
            if (TextUtils.isEmpty(s)) {
                builder.append(realnames.get(i));
                builder.append(" ");
                builder.append("@");
            } else {
                builder.append(names.get(i));
                builder.append(" ");
                builder.append("@");
            }
        }
        atText = builder.toString();
        if (!atText.isEmpty()) {
            atText = atText.substring(0, atText.length() - 1);
        }
    }

    // ── 请求输入框焦点并弹出软键盘，消息列表滚动到底部
    public final void requestInputFocus() {
        if (inputEditText == null) {
            return;
        }
        inputEditText.requestFocus();
        inputEditText.post(new Runnable() {
            public void run() {
                inputMethodManager.showSoftInput(inputEditText, 0);
                RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                Objects.requireNonNull(layoutManager);
                layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
            }
        });
    }

    /** 清除输入框焦点并收起软键盘。 */
    public final void hideSoftKeyboard() {
        if (inputEditText == null){
            return;
        }
        inputEditText.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * 把内容区固定为当前实测高度并取消 weight，
     * 防止切换面板时内容区尺寸产生跳变。
     */
    public final void lockInputWeight() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
        int h = contentView.getHeight();
        lp.height = h;
        lp.weight = 0;
    }


    /**
     * 延迟恢复内容区的 weight=1，给 requestLayout() 的布局通道留出时间，
     * 避免直接改回 weight 时界面出现跳动。
     */
    public final void restoreInputWeight() {
        if(emojiPanel != null && emojiPanel.isShown()){
            emojiPanel.requestLayout();
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
        lp.weight = 1;
    }

    public final void onImageMenuClick(View v){
        if(this.menuClickListener != null){
            this.menuClickListener.onMenuItemClick(1000);
        }
    }

    public final void onFileMenuClick(View v){
        if(this.menuClickListener != null){
            this.menuClickListener.onMenuItemClick(1003);
        }
    }
    public final void onVideoMenuClick(View v){
        if(this.menuClickListener != null){
            this.menuClickListener.onMenuItemClick(1001);
        }
    }
    public final void onVoiceMenuClick(View v){
        if(this.menuClickListener != null){
            this.menuClickListener.onMenuItemClick(1002);
        }
    }
    public final void onCollectMenuClick(View v){
        if(this.menuClickListener != null){
            this.menuClickListener.onMenuItemClick(1004);
        }
    }

    public final void onGeoMenuClick(View v){
        if(this.menuClickListener != null){
            this.menuClickListener.onMenuItemClick(1005);
        }
    }

    public final void onTranslateMenuClick(View v){
        if(this.menuClickListener != null){
            this.menuClickListener.onMenuItemClick(1006);
        }
    }
    // ── 表情面板相关方法 ─────────────────────────────────────────────

    public final void showEmojiPanel(int height) {
        if(emojiPanel == null){
            View view = ((ViewStub)rootView.findViewById(R.id.bottom_emoji_stub)).inflate();
            emojiPanel = view.findViewById(R.id.emoji_panel_ll);
            emojiSearchView = view.findViewById(R.id.emoji_search_iv);
            emojiNavRecyclerView = view.findViewById(R.id.rv_emoji_nav);
            int finalHeight = Math.max(height, dpToPx(300));
            ViewGroup.LayoutParams orLayoutParams = emojiPanel.getLayoutParams();
            orLayoutParams.height = finalHeight;
            emojiPanel.setLayoutParams(orLayoutParams);
            emojiViewPager = view.findViewById(R.id.vp);
            initEmojiPager(this.activity,emojiSearchView,emojiNavRecyclerView);
        }
    }

    public final void hideEmojiPanel(boolean showKeyboardAndFocus) {
        if (emojiPanel != null&& emojiPanel.isShown()) {
            emojiPanel.setVisibility(GONE);
            emojiView.setImageResource(R.drawable.ic_chat_emoji);
            if (showKeyboardAndFocus) {
                requestInputFocus();
            }
        }
    }

    // ── 语音面板相关方法 ────────────────────────────────────────────────

    public final void initAudioPanel() {
        if(audioPanel == null){

            PermissionsUtils.checkRecordAudio(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {

                }

                @Override
                public void onDenied() {
                    String string = ChatBottomBar.this.getResources().getString(R.string.audio_toast_permission_denied);
                    ToastUtil.showUpperToast(string);
                }
            });
            View view = ((ViewStub)rootView.findViewById(R.id.bottom_audio_stub)).inflate();
            audioPanel = view.findViewById(R.id.audio_panel_ll);
            recorderButton = view.findViewById(R.id.record_button);
            voiceLengthView = view.findViewById(R.id.tv_voice_length);
            cancelView = view.findViewById(R.id.iv_cancel);
            recorderButton.setVoiceLength(voiceLengthView);
            tipsView = view.findViewById(R.id.tv_tips);
            recorderButton.setVoiceImage(null);
            voiceLengthView.setText("• 00:00");
        }

    }

    public final void showAudioPanel() {
        audioPanel.setVisibility(VISIBLE);
        audioPanel.requestLayout();
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        Objects.requireNonNull(layoutManager);
        layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public final void hideAudioPanel() {
        if (audioPanel != null && audioPanel.isShown()) {
            audioPanel.setVisibility(GONE);
        }
    }

    public final void setupAudioRecorder() {
        initAudioPanel();
        showAudioPanel();
        if (recorderButton != null) {
            recorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioRecorderListener() {

                @Override
                public void onRecordStart() {

                }

                @Override
                public void onRecordFinished(String audioPath) {
                    if (callback != null) {
                        callback.onVoiceRecorded(audioPath);
                    }
                }

                @Override
                public void onRecordError() {
                    String string = ChatBottomBar.this.getResources().getString(R.string.audio_toast_error);
                    ToastUtil.showUpperToast(string);
                }

                @Override
                public void onRecordCancel(boolean isTooShort) {
                    if (isTooShort) {
                        String string = ChatBottomBar.this.getResources().getString(R.string.audio_toast_too_short);
                        ToastUtil.showUpperToast(string);
                    } else {
                        String string = ChatBottomBar.this.getResources().getString(R.string.audio_toast_cancel);
                        ToastUtil.showUpperToast(string);
                    }
                }
            });

            recorderButton.setChangeStateListener(new AudioRecorderButton.ChangeStateListener() {
                @Override
                public void onStateChanged(int mCurrentState) {
                    if (mCurrentState == 2) {
                        recorderButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsView.setText(ChatBottomBar.this.getResources().getString(R.string.audio_slide_cancel_send_right));
                        cancelView.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (mCurrentState == 3) {
                        recorderButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsView.setText(ChatBottomBar.this.getResources().getString(R.string.audio_slide_cancel_send_right));
                        cancelView.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (mCurrentState == 4) {
                        recorderButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsView.setText(ChatBottomBar.this.getResources().getString(R.string.audio_up_cancel_send));
                        cancelView.setImageResource(R.drawable.iv_record_cancel_press);
                        voiceLengthView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (mCurrentState == 5) {
                        recorderButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsView.setText(ChatBottomBar.this.getResources().getString(R.string.audio_press_tips));
                        cancelView.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthView.setTextColor(ColorUtils.getColor(R.color.color_2E3033_C2C5CC));
                        voiceLengthView.setText("• 00:00");
                    }
                }
            });

        }
    }

    // ── 工具方法 ────────────────────────────────────────────────────────
    public final int dpToPx(int dp) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setCallback(ChatBottomBarCallback callback) {
        this.callback = callback;
    }

    // 将文本消息内容（含 @ 用户）填入输入框
    public void setTextMsgContent(TextMsgContent textMsgContent){
        List<AtUser> at = textMsgContent.getAtUsers();
        String content = textMsgContent.getContent();
        String[] parts = content.split("\\u000b");
        if(parts.length > 1){
            for (int index = 0; index < parts.length; index++) {
                String itemString = parts[index];
                int i = at.indexOf(new AtUser(itemString));
                if(i >= 0){
                    deleteAndInsertAt(itemString,at.get(i).getName(),true);
                }else{
                    if(index != 0&& itemString.length() > 1){
                        itemString = itemString.substring(1);
                    }
                    inputEditText.append(itemString);
                }
            }
        }else{
            inputEditText.setText(content);
        }
    }
}
