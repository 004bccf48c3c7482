/*
 * Inflates or wraps the team member list screen and keeps typed references to its back icon and
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which looks up the
 * two ids in turn and throws a NullPointerException naming the first one not found, so a returned
 * binding never holds a null view.
 */
package cn.melvavel.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.melvavel.im.R;

/**
 * View binding for activity_team_member_list: back button and the member list.
 */
public final class ActivityTeamMemberListBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivLeftBack;

    /**
     * Only located here; nothing in this class sets its adapter or layout manager, so the code
     * using the binding must do so.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teamMemberRv;

    private ActivityTeamMemberListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivLeftBack, @NonNull androidx.recyclerview.widget.RecyclerView teamMemberRv) {
        this.rootView = rootView;
        this.ivLeftBack = ivLeftBack;
        this.teamMemberRv = teamMemberRv;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the LinearLayout itself;
        // attaching happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_team_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamMemberListBinding bind(@NonNull View rootView) {
        int id;
        // Falling out of this block, rather than returning inside it, means one of the two lookups
        // returned null, and id names that one.
        missingId: {
            id = R.id.iv_left_back;
            android.widget.ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBack == null) {
                break missingId;
            }
            id = R.id.team_member_rv;
            androidx.recyclerview.widget.RecyclerView teamMemberRv = ViewBindings.findChildViewById(rootView, id);
            if (teamMemberRv == null) {
                break missingId;
            }
            return new ActivityTeamMemberListBinding((android.widget.LinearLayout) rootView, ivLeftBack, teamMemberRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
