/*
 * View binding for the includeview layout, whose root is itself the TextView. bind casts the root
 * and exposes that one view both as rootView and as itemConversationCountTv, with no child lookup.
 */
package cn.melvavel.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvavel.im.R;

public final class IncludeviewBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemConversationCountTv;

    private IncludeviewBinding(@NonNull TextView rootView, @NonNull TextView itemConversationCountTv) {
        this.rootView = rootView;
        this.itemConversationCountTv = itemConversationCountTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.includeview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeviewBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so this check supplies a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup happens: the field is the root itself, so a root that is not a TextView
        // throws ClassCastException.
        TextView itemConversationCountTv = (TextView) rootView;

        return new IncludeviewBinding((TextView) rootView, itemConversationCountTv);
    }
}
