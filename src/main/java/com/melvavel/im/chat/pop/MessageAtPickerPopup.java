/*
 * Shows a bottom sheet of group members for an @-mention, hands the tapped member to an
 * OnPickerListener, then closes. The caller's list is kept in allItems and shown as is. Typed text
 * first filters allItems by remarks and, only when nothing matches, asks the group member manager,
 * with searchKeyword deciding which server results are still wanted. updateItems can swap in a new
 * list at any time and reruns the current search, but it touches the adapter only after onCreate
 * has built it. Dismissing resets the keyword and the search box, so the next showing starts
 * unfiltered.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.MessageAtPickerPopupAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 输入框中输入@后出现的选择成员popup
 */
public class MessageAtPickerPopup extends BottomPopupView {

    private View closeButton;
    private EditText searchEditText;
    private RecyclerView recyclerView;
    private MessageAtPickerPopupAdapter adapter;
    private int selectedPosition = 0;
    private int popupOffset = 0;
    private String groupId;
    private int marginBottom;
    private OnPickerListener pickerListener;
    /**
     * The caller's full member list, with elements copied in by the constructor and updateItems.
     * Later changes to the caller's list do not show here until updateItems is called again.
     */
    private List<AtPickerVO> allItems = new CopyOnWriteArrayList<>();
    private String searchKeyword;//当前搜索的关键字
    List<AtPickerVO> filteredItems = new CopyOnWriteArrayList<>();//搜索的结果

    public MessageAtPickerPopup(@NonNull Context context, List<AtPickerVO> items, String groupId, int marginBottom, OnPickerListener pickerListener) {
        super(context);
        this.pickerListener = pickerListener;
        this.filteredItems.clear();
        this.allItems.clear();
        this.groupId = groupId;
        this.marginBottom = marginBottom;
        allItems.addAll(items);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.bt_close);
        searchEditText = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.rv);
        // Without a group id the search box is hidden, so typing can never start a search, whose
        // server step needs groupId.
        searchEditText.setVisibility(TextUtils.isEmpty(groupId) ? View.GONE : View.VISIBLE);
        // 设置marginBottom
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.bottomMargin = marginBottom;
        recyclerView.setLayoutParams(layoutParams);
        // Must run before the text watcher and the setList below, since both use adapter, which
        // this call creates.
        setupRecyclerView();
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box shows the full list again without any lookup; onDismiss relies on
                // this when it clears the text.
                if (s.length() == 0) {
                    // 恢复原始数据集
                    searchKeyword = "";
                    adapter.setList(allItems);
                } else {
                    // 根据关键字过滤数据
                    searchKeyword = s.toString();
                    // Each edit runs a fresh search for the whole current text. For example,
                    // typing "ab" searches "a" and then "ab", and a late server reply for "a" is
                    // dropped because searchKeyword is already "ab".
                    searchMembers(s.toString());
                }
            }
        });
        adapter.setList(allItems);
    }

    /**
     * Replaces the member list and redraws it under the current keyword. Before onCreate the
     * adapter is null, so only allItems changes, and onCreate shows it later.
     */
    public void updateItems(List<AtPickerVO> items) {
        filteredItems.clear();
        allItems.clear();
        allItems.addAll(items);
        if (TextUtils.isEmpty(searchKeyword)) {
            if (null != adapter) {
                adapter.setList(allItems);
            }
        } else {
            if (null != adapter) {
                searchMembers(searchKeyword);
            }
        }
    }

    private void setupRecyclerView() {
        // The row adapter's flag comes from the saved isShowRoleName setting, read once per
        // onCreate.
        boolean usePlaceholder = SpManager.getInstance().isShowRoleName();
        adapter = new MessageAtPickerPopupAdapter(usePlaceholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Reads from the adapter's current data, which is allItems or filteredItems
                // depending on the search state, so position maps to whichever list is on screen.
                AtPickerVO selectItem = (AtPickerVO) adapter.getData().get(position);
                if (null == selectItem) {
                    return;
                }
                // With no listener the tap does nothing and the popup stays open; with one, the
                // listener gets the item before dismiss runs.
                if (null != pickerListener) {
                    pickerListener.onPicked(selectItem);
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_at_picker;
    }


    @Override
    public int getMaxHeight() {
        // Caps the sheet at half the screen height; for example, a 2400 px screen gives 1200.
        return (int) (ScreenUtils.getScreenHeight() * 0.5);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the base dismiss, re-applies the size limits to the content view using the
        // half-screen cap and popupOffset.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), popupOffset, null);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing searchKeyword first makes any server reply still in flight mismatch, so it is
        // dropped. setText("") then fires afterTextChanged, which puts allItems back in the
        // adapter.
        searchKeyword = "";
        searchEditText.setText("");
    }

    private void searchMembers(String query) {
        // Local pass: a member matches only when remarks is non-empty and contains the query as a
        // case-sensitive substring. Members without remarks are never found here.
        filteredItems.clear();
        for (int i = 0; i < allItems.size(); i++) {
            AtPickerVO member = allItems.get(i);
            if (!TextUtils.isEmpty(member.getRemarks())) {
                if (member.getRemarks().contains(query)) {
                    filteredItems.add(member);
                }
            }
        }
        // The server is asked only when the local pass finds nothing. For example, with one remark
        // "Team Lead", the query "Lead" shows that member alone, even if other members' names
        // contain "Lead".
        if (filteredItems.size() > 0) {
            adapter.setList(filteredItems);
        } else {
            //从接口中查找
            OIM.getInstance().getGroupMemberManager().searchMembersByName(groupId, query, new SearchMemberCallback() {

                @Override
                public void onResult(List<GroupMember> result) {
                    // Results for a keyword that is no longer current are dropped. Members with
                    // role 3 are skipped. Server results replace filteredItems and set no remarks,
                    // so they never match a later local search.
                    if (!TextUtils.equals(query, searchKeyword)) {
                        return;
                    }
                    filteredItems.clear();
                    for (GroupMember member : result) {
                        if (member.getRole() == 3) {
                            continue;
                        }
                        // Argument order follows the eight-argument constructor: the nickname,
                        // then the send name, then the group nickname.
                        filteredItems.add(new AtPickerVO(member.getUserUid(), member.getUserAvatar(),
                                member.getUserNickname(), member.getRealSendName(), member.getNicknameInGroup(),
                                member.getRoleName(), member.getRoleNameEn(), member.getHeadWearUrl()));
                    }
                    adapter.setList(filteredItems);
                }
            });
        }
    }

    /**
     * A row model for the picker. getDisplayName prefers remarks, then nicknameInGroup, then
     * userNickname.
     */
    public static class AtPickerVO {
        private String userUid;
        private String userAvatar;
        private String userNickname;
        private String nicknameInGroup;//群昵称
        private String userSendName;//发送者名字
        private String roleName;//中文角色名
        private String roleNameEn;//英语角色名
        private String headWearUrl;//装扮展示图片地址
        private String remarks;//备注

        public AtPickerVO() {
        }

        @Override
        public String toString() {
            return "AtPickerVO{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userSendName='" + userSendName + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }

        public AtPickerVO(String userUid, String userAvatar, String userNickname, String userSendName, String nicknameInGroup, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.nicknameInGroup = nicknameInGroup;
            this.userSendName = userSendName;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }

        /**
         * With no separate send name, userSendName copies the nickname, and nicknameInGroup and
         * remarks stay null; the three-argument form does the same.
         */
        public AtPickerVO(String userUid, String userAvatar, String userNickname, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.userSendName = userNickname;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }


        public AtPickerVO(String userUid, String userAvatar, String userNickname) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.userSendName = userNickname;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUserAvatar() {
            return userAvatar;
        }


        public String getUserNickname() {
            return userNickname;
        }


        public String getUserUid() {
            return userUid;
        }

        /**
         * Example: remarks "Boss" and nicknameInGroup "Ann" give "Boss". Empty remarks with "Ann"
         * give "Ann". With both empty it returns userNickname, which may itself be null.
         */
        public String getDisplayName() {
            if (TextUtils.isEmpty(remarks)) {
                if (TextUtils.isEmpty(nicknameInGroup)) {
                    return userNickname;
                } else {
                    return nicknameInGroup;
                }
            } else {
                return remarks;
            }
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }
    }

    /**
     * Receives the tapped member; the popup dismisses itself right after this call.
     */
    public interface OnPickerListener {
        void onPicked(AtPickerVO pickedItem);
    }
}
