/*
 * Inflates or wraps the team detail screen and keeps typed references to its fourteen child views
 * under a ScrollView root. The two inflate overloads end in bind, which looks the ids up one by
 * one, breaking out at the first missing view and throwing with that id's resource name. Because
 * the constructor is private and only reached after all fourteen lookups succeed, every public
 * field of a returned binding is non-null. Nothing here sets text, images or listeners; the
 * binding only locates the views.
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
 * View binding for activity_team_detail: name, pin, member counts, invite code, download link and QR code.
 */
public final class ActivityTeamDetailBinding implements ViewBinding {

    /**
     * The ScrollView that bind casts the root to; a layout whose top element is anything else
     * fails that cast with a ClassCastException.
     */
    @NonNull
    private final android.widget.ScrollView rootView;

    @NonNull
    public final android.widget.ImageView ivLeftBack;

    /**
     * Typed as a LinearLayout, so the element carrying this id in the XML must be a LinearLayout
     * or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final android.widget.LinearLayout peopleLayout;

    @NonNull
    public final android.widget.ImageView teamDetailsDownloadLinksCopyIv;

    @NonNull
    public final android.widget.TextView teamDetailsDownloadLinksTv;

    @NonNull
    public final android.widget.ImageView teamDetailsEditNameIv;

    @NonNull
    public final android.widget.ImageView teamDetailsInviteCodeCopyIv;

    @NonNull
    public final android.widget.TextView teamDetailsInviteCodeTv;

    @NonNull
    public final android.widget.TextView teamDetailsMonthTv;

    @NonNull
    public final android.widget.TextView teamDetailsNameTv;

    /**
     * A plain ImageView: the binding only locates it, and whatever shows the QR code sets its
     * bitmap or drawable from outside this class.
     */
    @NonNull
    public final android.widget.ImageView teamDetailsQrcodeIv;

    @NonNull
    public final android.widget.TextView teamDetailsSetTopTv;

    @NonNull
    public final android.widget.TextView teamDetailsTodayTv;

    @NonNull
    public final android.widget.TextView teamDetailsTotalTv;

    @NonNull
    public final android.widget.TextView teamDetailsYesterdayTv;

    /**
     * Takes the root and fourteen views in the same order as the fields; bind passes them by
     * position, so adding a view means changing the field, this signature and the call in bind
     * together.
     */
    private ActivityTeamDetailBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.ImageView ivLeftBack, @NonNull android.widget.LinearLayout peopleLayout, @NonNull android.widget.ImageView teamDetailsDownloadLinksCopyIv, @NonNull android.widget.TextView teamDetailsDownloadLinksTv, @NonNull android.widget.ImageView teamDetailsEditNameIv, @NonNull android.widget.ImageView teamDetailsInviteCodeCopyIv, @NonNull android.widget.TextView teamDetailsInviteCodeTv, @NonNull android.widget.TextView teamDetailsMonthTv, @NonNull android.widget.TextView teamDetailsNameTv, @NonNull android.widget.ImageView teamDetailsQrcodeIv, @NonNull android.widget.TextView teamDetailsSetTopTv, @NonNull android.widget.TextView teamDetailsTodayTv, @NonNull android.widget.TextView teamDetailsTotalTv, @NonNull android.widget.TextView teamDetailsYesterdayTv) {
        this.rootView = rootView;
        this.ivLeftBack = ivLeftBack;
        this.peopleLayout = peopleLayout;
        this.teamDetailsDownloadLinksCopyIv = teamDetailsDownloadLinksCopyIv;
        this.teamDetailsDownloadLinksTv = teamDetailsDownloadLinksTv;
        this.teamDetailsEditNameIv = teamDetailsEditNameIv;
        this.teamDetailsInviteCodeCopyIv = teamDetailsInviteCodeCopyIv;
        this.teamDetailsInviteCodeTv = teamDetailsInviteCodeTv;
        this.teamDetailsMonthTv = teamDetailsMonthTv;
        this.teamDetailsNameTv = teamDetailsNameTv;
        this.teamDetailsQrcodeIv = teamDetailsQrcodeIv;
        this.teamDetailsSetTopTv = teamDetailsSetTopTv;
        this.teamDetailsTodayTv = teamDetailsTodayTv;
        this.teamDetailsTotalTv = teamDetailsTotalTv;
        this.teamDetailsYesterdayTv = teamDetailsYesterdayTv;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        // Returns the stored ScrollView, the view to hand to setContentView or to attach, since
        // every field is one of its descendants.
        return rootView;
    }

    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so bind always receives the inflated root; with true,
        // inflate would return the parent instead, and bind would then try to cast the parent to
        // ScrollView.
        View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
        // Attaching after inflation keeps that contract; parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up so the failure path after the block knows which
        // one was absent.
        int id;
        missingId: {
            // findChildViewById searches the descendants of rootView for the id; the lookups run
            // in sequence and a null jumps straight to the error path, skipping all lookups after
            // it.
            id = R.id.iv_left_back;
            android.widget.ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBack == null) {
                break missingId;
            }
            id = R.id.people_layout;
            android.widget.LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
            if (peopleLayout == null) {
                break missingId;
            }
            id = R.id.team_details_download_links_copy_iv;
            android.widget.ImageView teamDetailsDownloadLinksCopyIv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsDownloadLinksCopyIv == null) {
                break missingId;
            }
            id = R.id.team_details_download_links_tv;
            android.widget.TextView teamDetailsDownloadLinksTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsDownloadLinksTv == null) {
                break missingId;
            }
            id = R.id.team_details_edit_name_iv;
            android.widget.ImageView teamDetailsEditNameIv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsEditNameIv == null) {
                break missingId;
            }
            id = R.id.team_details_invite_code_copy_iv;
            android.widget.ImageView teamDetailsInviteCodeCopyIv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsInviteCodeCopyIv == null) {
                break missingId;
            }
            id = R.id.team_details_invite_code_tv;
            android.widget.TextView teamDetailsInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsInviteCodeTv == null) {
                break missingId;
            }
            id = R.id.team_details_month_tv;
            android.widget.TextView teamDetailsMonthTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsMonthTv == null) {
                break missingId;
            }
            id = R.id.team_details_name_tv;
            android.widget.TextView teamDetailsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsNameTv == null) {
                break missingId;
            }
            id = R.id.team_details_qrcode_iv;
            android.widget.ImageView teamDetailsQrcodeIv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsQrcodeIv == null) {
                break missingId;
            }
            id = R.id.team_details_set_top_tv;
            android.widget.TextView teamDetailsSetTopTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsSetTopTv == null) {
                break missingId;
            }
            id = R.id.team_details_today_tv;
            android.widget.TextView teamDetailsTodayTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsTodayTv == null) {
                break missingId;
            }
            id = R.id.team_details_total_tv;
            android.widget.TextView teamDetailsTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsTotalTv == null) {
                break missingId;
            }
            id = R.id.team_details_yesterday_tv;
            android.widget.TextView teamDetailsYesterdayTv = ViewBindings.findChildViewById(rootView, id);
            if (teamDetailsYesterdayTv == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups returned a view.
            return new ActivityTeamDetailBinding((android.widget.ScrollView) rootView, ivLeftBack, peopleLayout, teamDetailsDownloadLinksCopyIv, teamDetailsDownloadLinksTv, teamDetailsEditNameIv, teamDetailsInviteCodeCopyIv, teamDetailsInviteCodeTv, teamDetailsMonthTv, teamDetailsNameTv, teamDetailsQrcodeIv, teamDetailsSetTopTv, teamDetailsTodayTv, teamDetailsTotalTv, teamDetailsYesterdayTv);
        }
        // If, say, team_details_qrcode_iv is absent, the nine lookups before it have succeeded,
        // the four after it never run, and id still holds R.id.team_details_qrcode_iv, so the
        // message ends with a name ending in id/team_details_qrcode_iv.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; once it is added, the next bind may report
        // another.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
