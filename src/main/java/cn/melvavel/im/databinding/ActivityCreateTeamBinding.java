/*
 * Inflates or wraps the create-team screen and keeps typed references to its seven child views
 * under a LinearLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks each id up under the root in a fixed order, stops at the
 * first one absent and throws with that id's resource name. The fields are final and set once in
 * the private constructor, so a binding exists only when every view was found. The root must be a
 * LinearLayout, since bind casts it.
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
 * View binding for activity_create_team: team name, invite code (typed or random), default switch and save.
 */
public final class ActivityCreateTeamBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
     * inflated root to that class.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.Button btSave;

    @NonNull
    public final android.widget.EditText createTeamCodeEdt;

    @NonNull
    public final android.widget.TextView createTeamCodeTipsTv;

    @NonNull
    public final android.widget.EditText createTeamNameEdt;

    @NonNull
    public final android.widget.TextView createTeamRandomTv;

    /**
     * A custom switch class from the base module, looked up by id like the framework views; the
     * element with this id in the XML must be that class, or the typed assignment in bind fails at
     * runtime.
     */
    @NonNull
    public final com.melvavel.base.view.custom.button.SwitchButton createTeamTopSwitch;

    @NonNull
    public final android.widget.ImageView ivLeftBack;

    /**
     * Private so that only bind can build an instance, and only after every lookup has succeeded.
     */
    private ActivityCreateTeamBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btSave, @NonNull android.widget.EditText createTeamCodeEdt, @NonNull android.widget.TextView createTeamCodeTipsTv, @NonNull android.widget.EditText createTeamNameEdt, @NonNull android.widget.TextView createTeamRandomTv, @NonNull com.melvavel.base.view.custom.button.SwitchButton createTeamTopSwitch, @NonNull android.widget.ImageView ivLeftBack) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.createTeamCodeEdt = createTeamCodeEdt;
        this.createTeamCodeTipsTv = createTeamCodeTipsTv;
        this.createTeamNameEdt = createTeamNameEdt;
        this.createTeamRandomTv = createTeamRandomTv;
        this.createTeamTopSwitch = createTeamTopSwitch;
        this.ivLeftBack = ivLeftBack;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so bind gets the
        // inflated root itself; passing parent still gives the root layout params for that parent
        // type. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_create_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateTeamBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup breaks out of this block on a null result; only when all seven succeed does
        // the return inside run, so falling past the block always means a required view is
        // missing.
        missingId: {
            id = R.id.bt_save;
            android.widget.Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }
            id = R.id.create_team_code_edt;
            android.widget.EditText createTeamCodeEdt = ViewBindings.findChildViewById(rootView, id);
            if (createTeamCodeEdt == null) {
                break missingId;
            }
            id = R.id.create_team_code_tips_tv;
            android.widget.TextView createTeamCodeTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (createTeamCodeTipsTv == null) {
                break missingId;
            }
            id = R.id.create_team_name_edt;
            android.widget.EditText createTeamNameEdt = ViewBindings.findChildViewById(rootView, id);
            if (createTeamNameEdt == null) {
                break missingId;
            }
            id = R.id.create_team_random_tv;
            android.widget.TextView createTeamRandomTv = ViewBindings.findChildViewById(rootView, id);
            if (createTeamRandomTv == null) {
                break missingId;
            }
            id = R.id.create_team_top_switch;
            com.melvavel.base.view.custom.button.SwitchButton createTeamTopSwitch = ViewBindings.findChildViewById(rootView, id);
            if (createTeamTopSwitch == null) {
                break missingId;
            }
            id = R.id.iv_left_back;
            android.widget.ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBack == null) {
                break missingId;
            }
            return new ActivityCreateTeamBinding((android.widget.LinearLayout) rootView, btSave, createTeamCodeEdt, createTeamCodeTipsTv, createTeamNameEdt, createTeamRandomTv, createTeamTopSwitch, ivLeftBack);
        }
        // Turns the numeric id into its resource name, of the form package:id/bt_save, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; a layout that lacks a view fails
        // at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
