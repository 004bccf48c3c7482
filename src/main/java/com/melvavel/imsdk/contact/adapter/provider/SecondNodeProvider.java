/*
 * Binds the child rows of the group-selection list, each showing a checkbox, an avatar, a display
 * name and an optional role label for one SecondNode. When a node is not enabled, the checkbox
 * shows the disabled image whatever its selected flag. The name and the avatar each fall back from
 * the user's value to the group's. The source of the role label depends on the roleType given at
 * construction. Item clicks are passed on unchanged to the listener, if one is set.
 */
package com.melvavel.imsdk.contact.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must differ from RootNodeProvider's 0 so the adapter can choose the provider for each
        // node.
        return 1;
    }

    public SecondNodeProvider.onClickListener listener;

    /**
     * Decides where convert takes the role label from; it stays fixed for the provider's lifetime.
     */
    public int roleType;

    public SecondNodeProvider(int roleType) {
        super();
        this.roleType = roleType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_peason;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode baseNode) {
        SecondNode node = (SecondNode) baseNode;
        if (node.isEnabled()) {
            if (node.isSelected()) {
                helper.setImageResource(R.id.checkBox, R.drawable.icon_selected);
            } else {
                helper.setImageResource(R.id.checkBox, R.drawable.icon_unselected);
            }
        } else {
            helper.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        }
        CircleImageView imgAvatar = (CircleImageView) helper.findView(R.id.contact_item_avatar);

        // A blank nickname or avatar falls back to the node's group value, each field on its own.
        String userName = node.getNickNameOrRemark();
        String avatar = node.getAvatar();
        if (TextUtils.isEmpty(userName)) {
            userName = node.getGroupName();
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = node.getGroupAvatar();
        }
        // Appending "" turns a null name into the text "null", so setText never receives null.
        helper.setText(R.id.tv_contact_item_name, userName + "");
        // Dialog type 1 uses the group placeholder for both loading and error images. Every other
        // type uses the default avatar.
        if (node.getDialogType() == 1) {
            ImageLoader.getInstance()
                    .loadUrl(avatar)
                    .setPlaceholderRes(R.drawable.default_group_avatar)
                    .setErrorRes(R.drawable.default_group_avatar)
                    .setCircle(true)
                    .into(imgAvatar);
        } else {

            ImageLoader.getInstance()
                    .loadUrl(avatar)
                    .setPlaceholderRes(R.drawable.default_avatar)
                    .setErrorRes(R.drawable.default_avatar)
                    .setCircle(true)
                    .into(imgAvatar);
        }
        String roleName = "";
        // roleType 0 follows the device language: a "zh" locale gets roleName and any other locale
        // gets roleNameEn. Types 1 and 2 always use roleName. Any other value uses roleNameEn.
        switch (roleType) {
            case 0:
                String language = Locale.getDefault().getLanguage();
                if ("zh".equals(language)) {
                    roleName = node.getRoleName();
                } else {
                    roleName = node.getRoleNameEn();
                }
                break;
            case 1:
            case 2:
                roleName = node.getRoleName();
                break;
            default:
                roleName = node.getRoleNameEn();
                break;
        }
        // An empty or null role name hides the label, so a recycled row does not keep the previous
        // row's role.
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view,
                        BaseNode baseNode, int position) {
        // The BaseNode is passed on without a cast. If no listener is set, the click is ignored.
        if (null != listener) {
            listener.onNodeClick(baseNode);
        }

    }

    public void setListener(SecondNodeProvider.onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onNodeClick(BaseNode data);

    }
}
