/*
 * View binding for the header_conversation_app layout. inflate builds the view detached, adds it
 * to the parent if asked, and hands it to bind. bind looks up five child views by id and builds
 * the binding only when all five are found. The root is cast to LinearLayout, each child becomes a
 * public final field, and getRoot returns the root.
 */
package cn.melvavel.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.melvavel.im.R;

public final class HeaderConversationAppBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAppArrow;

    @NonNull
    public final LinearLayout llAppTitle;

    @NonNull
    public final RecyclerView recApp;

    @NonNull
    public final TextView tvConversation;

    @NonNull
    public final TextView tvManager;

    private HeaderConversationAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppArrow,
                                         @NonNull LinearLayout llAppTitle, @NonNull RecyclerView recApp,
                                         @NonNull TextView tvConversation, @NonNull TextView tvManager) {
        this.rootView = rootView;
        this.imgAppArrow = imgAppArrow;
        this.llAppTitle = llAppTitle;
        this.recApp = recApp;
        this.tvConversation = tvConversation;
        this.tvManager = tvManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderConversationAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderConversationAppBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params.
        // Attaching is done by the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.header_conversation_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderConversationAppBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block to the shared error path, with id
        // still holding the id that failed. The checks run in the order written, so the first
        // missing view is the one reported.
        missingId: {
            id = R.id.img_app_arrow;
            ImageView imgAppArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgAppArrow == null) {
                break missingId;
            }

            id = R.id.ll_app_title;
            LinearLayout llAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAppTitle == null) {
                break missingId;
            }

            id = R.id.rec_app;
            RecyclerView recApp = ViewBindings.findChildViewById(rootView, id);
            if (recApp == null) {
                break missingId;
            }

            id = R.id.tv_conversation;
            TextView tvConversation = ViewBindings.findChildViewById(rootView, id);
            if (tvConversation == null) {
                break missingId;
            }

            id = R.id.tv_manager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new HeaderConversationAppBinding((LinearLayout) rootView, imgAppArrow, llAppTitle, recApp,
                    tvConversation, tvManager);
        }
        // Resolves the failing numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "cn.melvavel.im:id/rec_app".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
