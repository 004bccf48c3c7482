/*
 * Declares the thirty views of the "me" tab as public final fields on a data-binding base class,
 * with static factories that leave inflation and the choice of binding class to the data-binding
 * runtime for fragment_me. The runtime builds the concrete subclass, which resolves the views and
 * passes them by position to this constructor; the fields are then fixed for the binding's
 * lifetime. Nothing in this class reads or writes view state.
 */
package cn.melvavel.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melvavel.im.R;

/**
 * Base binding for fragment_me, the "me" tab: profile header and the rows that open the account screens.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;

    @NonNull
    public final android.widget.LinearLayout contentLl;

    @NonNull
    public final android.widget.LinearLayout fragmentMeAboutLl;

    @NonNull
    public final android.widget.TextView fragmentMeAboutTv;

    @NonNull
    public final android.widget.TextView fragmentMeAccountTv;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView fragmentMeAvatar;

    @NonNull
    public final android.widget.LinearLayout fragmentMeBlackCollectLl;

    @NonNull
    public final android.widget.TextView fragmentMeBlacklistTv;

    /**
     * An ImageView, so it takes click listeners and drawables but has no button text of its own.
     */
    @NonNull
    public final android.widget.ImageView fragmentMeBtSignIn;

    @NonNull
    public final android.widget.TextView fragmentMeCollectTv;

    @NonNull
    public final android.widget.TextView fragmentMeComplainTv;

    @NonNull
    public final android.widget.ImageView fragmentMeCopyIv;

    @NonNull
    public final android.widget.TextView fragmentMeCurrentLanTv;

    @NonNull
    public final android.widget.TextView fragmentMeInviteTv;

    @NonNull
    public final android.widget.LinearLayout fragmentMeMultiLl;

    @NonNull
    public final android.widget.TextView fragmentMeMultiTv;

    @NonNull
    public final android.widget.TextView fragmentMeNetworkDetectionTv;

    @NonNull
    public final android.widget.TextView fragmentMeNicknameTv;

    @NonNull
    public final android.widget.TextView fragmentMePrivacyTv;

    @NonNull
    public final android.widget.ImageView fragmentMeQrIv;

    @NonNull
    public final android.widget.TextView fragmentMeSecurityTv;

    /**
     * Declared as an ImageView although its name ends in Tv; the typed constructor parameter
     * requires the XML element with this id to be an ImageView.
     */
    @NonNull
    public final android.widget.ImageView fragmentMeSystemTv;

    @NonNull
    public final android.widget.LinearLayout fragmentMeTeamLl;

    @NonNull
    public final android.widget.TextView fragmentMeTeamManageTv;

    @NonNull
    public final android.widget.TextView fragmentMeTranslateManagerTv;

    @NonNull
    public final android.widget.ImageView imgEdit;

    /**
     * A plain View, so showing or hiding it is done with setVisibility rather than any text or
     * image call.
     */
    @NonNull
    public final android.view.View ivHasUpdate;

    @NonNull
    public final android.widget.LinearLayout llCount;

    @NonNull
    public final android.widget.TextView tvRoleName;

    /**
     * Also a plain View; only View methods such as background or visibility apply without a cast.
     */
    @NonNull
    public final android.view.View vStatus;

    /**
     * Thirty view parameters follow the three base arguments; the subclass passes them by
     * position, so their order must match this signature exactly, and two neighbouring parameters
     * of the same type can be swapped with no compile error.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent, android.widget.LinearLayout contentLl, android.widget.LinearLayout fragmentMeAboutLl, android.widget.TextView fragmentMeAboutTv, android.widget.TextView fragmentMeAccountTv, de.hdodenhof.circleimageview.CircleImageView fragmentMeAvatar, android.widget.LinearLayout fragmentMeBlackCollectLl, android.widget.TextView fragmentMeBlacklistTv, android.widget.ImageView fragmentMeBtSignIn, android.widget.TextView fragmentMeCollectTv, android.widget.TextView fragmentMeComplainTv, android.widget.ImageView fragmentMeCopyIv, android.widget.TextView fragmentMeCurrentLanTv, android.widget.TextView fragmentMeInviteTv, android.widget.LinearLayout fragmentMeMultiLl, android.widget.TextView fragmentMeMultiTv, android.widget.TextView fragmentMeNetworkDetectionTv, android.widget.TextView fragmentMeNicknameTv, android.widget.TextView fragmentMePrivacyTv, android.widget.ImageView fragmentMeQrIv, android.widget.TextView fragmentMeSecurityTv, android.widget.ImageView fragmentMeSystemTv, android.widget.LinearLayout fragmentMeTeamLl, android.widget.TextView fragmentMeTeamManageTv, android.widget.TextView fragmentMeTranslateManagerTv, android.widget.ImageView imgEdit, android.view.View ivHasUpdate, android.widget.LinearLayout llCount, android.widget.TextView tvRoleName, android.view.View vStatus) {
        // Hands the component, root and observable-field count to ViewDataBinding before any field
        // is set, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.contentLl = contentLl;
        this.fragmentMeAboutLl = fragmentMeAboutLl;
        this.fragmentMeAboutTv = fragmentMeAboutTv;
        this.fragmentMeAccountTv = fragmentMeAccountTv;
        this.fragmentMeAvatar = fragmentMeAvatar;
        this.fragmentMeBlackCollectLl = fragmentMeBlackCollectLl;
        this.fragmentMeBlacklistTv = fragmentMeBlacklistTv;
        this.fragmentMeBtSignIn = fragmentMeBtSignIn;
        this.fragmentMeCollectTv = fragmentMeCollectTv;
        this.fragmentMeComplainTv = fragmentMeComplainTv;
        this.fragmentMeCopyIv = fragmentMeCopyIv;
        this.fragmentMeCurrentLanTv = fragmentMeCurrentLanTv;
        this.fragmentMeInviteTv = fragmentMeInviteTv;
        this.fragmentMeMultiLl = fragmentMeMultiLl;
        this.fragmentMeMultiTv = fragmentMeMultiTv;
        this.fragmentMeNetworkDetectionTv = fragmentMeNetworkDetectionTv;
        this.fragmentMeNicknameTv = fragmentMeNicknameTv;
        this.fragmentMePrivacyTv = fragmentMePrivacyTv;
        this.fragmentMeQrIv = fragmentMeQrIv;
        this.fragmentMeSecurityTv = fragmentMeSecurityTv;
        this.fragmentMeSystemTv = fragmentMeSystemTv;
        this.fragmentMeTeamLl = fragmentMeTeamLl;
        this.fragmentMeTeamManageTv = fragmentMeTeamManageTv;
        this.fragmentMeTranslateManagerTv = fragmentMeTranslateManagerTv;
        this.imgEdit = imgEdit;
        this.ivHasUpdate = ivHasUpdate;
        this.llCount = llCount;
        this.tvRoleName = tvRoleName;
        this.vStatus = vStatus;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the component passed along is whatever DataBindingUtil holds as
        // its default at call time, which may be null.
        return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the runtime adds the inflated tree to root; the binding still
        // wraps the fragment_me tree itself.
        return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated fragment_me, since this layout id
        // decides which binding class the mapper builds.
        return (FragmentMeBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
    }
}
