/*
 * Binds group members into rows with name, circular avatar, a role or activity-level badge, a
 * localized role name and, in modes 2 and 3, a checkbox. The level comes from matching each
 * member's activity score against the level table read once in the constructor. Selection lives in
 * two shared lists: setDisabledMembers pushes disabled members into selectedMembers,
 * toggleSelection flips the rest and rebinds, and convert reads both lists on every bind to pick
 * the checkbox icon.
 */
package com.melvavel.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvavel.base.http.api.GroupActiveConfigurationApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.R;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.connect.db.model.GroupMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupContactAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    public List<GroupMember> members = new CopyOnWriteArrayList<>();
    public List<GroupMember> disabledMembers = new CopyOnWriteArrayList<>();
    public List<GroupMember> selectedMembers = new CopyOnWriteArrayList<>();
    /**
     * Read once in the constructor, so level aliases do not follow later config changes; when
     * null, no member gets a level name.
     */
    public final GroupActiveConfigurationApi.Result activeConfig;
    /**
     * 0 shows role badges, 1 hides them, 2 and 3 hide them and show the checkbox instead.
     */
    public int mode = 0;
    public boolean showLevelName = false;
    public int language = MultiLanguageUtil.getInstance().getLanguageType();

    public List<GroupMember> getDisabledMembers() {
        return disabledMembers;
    }

    /**
     * A null or empty list returns early and keeps the earlier disabled set. Disabled members are
     * also added to selectedMembers, skipping ones already there, so they count as chosen although
     * toggleSelection never removes them. Nothing is rebound here.
     */
    public void setDisabledMembers(List<GroupMember> disabledMembers) {
        if(disabledMembers == null || disabledMembers.isEmpty()){
            return;
        }
        this.disabledMembers.clear();
        this.disabledMembers.addAll(disabledMembers);
        for (GroupMember disabledMember : disabledMembers) {
            if(!selectedMembers.contains(disabledMember))
                selectedMembers.add(disabledMember);
        }
    }

    public GroupContactAdapter(int layoutResId,boolean showLevelName) {

        super(layoutResId);
        this.showLevelName = showLevelName;
        activeConfig = SpManager.getInstance().getGroupActiveConfig();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the first index whose minimum score is at or below the score, so list order decides
     * the result: with minimums [500, 100, 0] and score 250, index 0 fails and 1 is returned. A
     * null list, or a score below every minimum, gives -1.
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long currentScore) {
        if (levels == null) {
            return -1;
        }
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore() <= currentScore) {
                return i;
            }
        }
        return -1;
    }

    /**
     * remove returning false means the member was not selected, so it is added instead, and one
     * call flips the state; the full rebind then refreshes every checkbox icon.
     */
    public void toggleSelection(GroupMember member) {
        if(member==null) return;
        if(disabledMembers.contains(member)){
            return;
        }
        if (!selectedMembers.remove(member)) {
            selectedMembers.add(member);
        }
        notifyDataSetChanged();
    }


    public List<GroupMember> getSelectedMembers() {
        return selectedMembers;
    }

    @Override
    public void convert(BaseViewHolder holder, GroupMember item) {
        holder.setText(R.id.tv_contact_item_name, item.getRealShowName());
        CircleImageView contactAvatarView = holder.findView(R.id.contact_item_avatar);
        // fix recycler view dirty item avatar
        contactAvatarView.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(item.getUserAvatar()).setPlaceholderRes(R.drawable.default_avatar).setErrorRes(R.drawable.default_avatar).setCircle(true).into(contactAvatarView);
        TextView checkBox =  holder.findView(R.id.checkBox);
        if(checkBox!=null){
            checkBox.setVisibility(mode == 2||mode == 3 ? View.VISIBLE : View.GONE);
        }
        TextView contactRoleView = holder.findView(R.id.tv_contact_role);
        if(contactRoleView!=null){
            // Stays empty without config or a matching level, and that empty text is carried into
            // the badge below.
            String levelName = "";
            if (activeConfig != null) {
                List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = activeConfig.getLevels();
                int levelIndex = findLevelIndex(levels, item.getActivityScore());
                if (levelIndex != -1) {
                    levelName = levels.get(levelIndex).getAlias();
                }
            }
            if(mode == 0){
                if(item.getRole() == 1){
                    contactRoleView.setVisibility(View.VISIBLE);
                    // With showLevelName and an alias such as "Lv3" the badge reads "Lv3 "
                    // followed by the admin text; with no matched level it starts with a lone
                    // space.
                    String role = (showLevelName ? levelName+" " : "") +  getContext().getResources().getString(R.string.contact_group_admin);
                    contactRoleView.setText(String.format("%s", role));
                    contactRoleView.setBackgroundResource(R.drawable.bg_primary_conner_4);
                    contactRoleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }else if(item.getRole() == 2){
                    contactRoleView.setVisibility(View.VISIBLE);
                    String role = (showLevelName ? levelName+" " : "") +  getContext().getResources().getString(R.string.contact_group_master);
                    contactRoleView.setText(String.format("%s", role));
                    contactRoleView.setBackgroundResource(R.drawable.bg_ff9327_conner_4);
                    contactRoleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }else{
                    //普通用户
                    if(showLevelName){
                        // Other roles get the bare level name as the badge, shown even when that
                        // name is empty.
                        contactRoleView.setVisibility(View.VISIBLE);
                        contactRoleView.setText(levelName);
                        contactRoleView.setBackgroundResource(R.drawable.bg_ffece5_conner_4);
                        contactRoleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }else{
                        contactRoleView.setVisibility(View.GONE);
                    }
                }
            }else if(mode == 1){
                contactRoleView.setVisibility(View.GONE);
            }else if(mode == 2||mode == 3){
                contactRoleView.setVisibility(View.GONE);
                // Disabled wins over selected, so a member in both lists shows the disabled icon.
                // These icons are set only when the row has tv_contact_role, because this block
                // sits inside that null check.
                if(disabledMembers.contains(item)){
                    holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
                }else if (selectedMembers.contains(item)) {
                    holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
                }else{
                    holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_uncheck);
                }
            }
        }
        // language 0 follows the system locale
        String roleName;
        // 1 and 2 use getRoleName, any value other than 0, 1 or 2 uses getRoleNameEn; with 0 on a
        // device whose language is not "zh", the English field is shown.
        if (language == 1 || language == 2) {
            roleName = item.getRoleName();
        } else if (language == 0) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        // Hiding on empty stops a recycled row from keeping an earlier member's role label.
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            // 隐藏该视图
            holder.setVisible(R.id.tv_role_name, false);
        }

    }
}
