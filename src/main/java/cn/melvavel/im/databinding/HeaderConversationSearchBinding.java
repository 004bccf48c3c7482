/*
 * View binding for the header_conversation_search layout. inflate creates the view detached from
 * the parent, adds it when asked, and passes it to bind. bind needs one TextView child and wraps
 * it together with the LinearLayout root.
 */
package cn.melvavel.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.melvavel.im.R;

public final class HeaderConversationSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerConversationSearchEdt;

    private HeaderConversationSearchBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView headerConversationSearchEdt) {
        this.rootView = rootView;
        this.headerConversationSearchEdt = headerConversationSearchEdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true, the addView call below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.header_conversation_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderConversationSearchBinding bind(@NonNull View rootView) {
        // With one lookup there is no labeled block: a missing view at once throws a
        // NullPointerException naming the id.
        int id = R.id.header_conversation_search_edt;
        TextView headerConversationSearchEdt = ViewBindings.findChildViewById(rootView, id);
        if (headerConversationSearchEdt == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's root is a LinearLayout.
        return new HeaderConversationSearchBinding((LinearLayout) rootView, headerConversationSearchEdt);
    }
}
