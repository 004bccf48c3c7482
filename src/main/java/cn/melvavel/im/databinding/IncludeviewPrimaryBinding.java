/*
 * View binding for the includeview_primary layout, whose root is a single TextView. bind checks
 * for null, casts the root, and exposes the same view both as rootView and as
 * itemConversationCountTv, without searching for children.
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

public final class IncludeviewPrimaryBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemConversationCountTv;

    private IncludeviewPrimaryBinding(@NonNull TextView rootView, @NonNull TextView itemConversationCountTv) {
        this.rootView = rootView;
        this.itemConversationCountTv = itemConversationCountTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeviewPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeviewPrimaryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, the addView call below attaches the view
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.includeview_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeviewPrimaryBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so a null root fails here with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field is the root view itself, not a child found by id; a root of any other type
        // than TextView throws ClassCastException.
        TextView itemConversationCountTv = (TextView) rootView;

        return new IncludeviewPrimaryBinding((TextView) rootView, itemConversationCountTv);
    }
}
