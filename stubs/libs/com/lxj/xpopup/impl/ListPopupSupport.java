/* Stand-in for the XPopup library (not served by any registry): the list that the bottom-list and
 * attach-list popups share. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Rows of text (with an icon when given) in a RecyclerView. A row's layout is the caller's item layout
 * when given, whose views are found by the library's ids: tv_text, iv_image and check_view.
 */
final class ListPopupSupport extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final String[] data;
    final int[] iconIds;
    final int checkedPosition;
    final int itemLayoutId;
    final boolean darkTheme;
    final Listener listener;

    interface Listener {
        void onItemClick(int position, String text);
    }

    ListPopupSupport(String[] data, int[] iconIds, int checkedPosition, int itemLayoutId, boolean darkTheme, Listener listener) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.itemLayoutId = itemLayoutId;
        this.darkTheme = darkTheme;
        this.listener = listener;
    }

    /** The id of the given name in the app's resource table, or 0. */
    static int id(Context context, String name) {
        // getIdentifier gives 0 for a name that the app's resources lack. Then find returns null,
        // so a missing title, cancel, text or icon view is skipped rather than failing. The
        // library itself finds these views by its own compiled ids.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    static <T extends View> T find(View root, String name) {
        int id = id(root.getContext(), name);
        return id == 0 ? null : root.findViewById(id);
    }

    static TextView plainText(Context context, String text, boolean darkTheme) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(darkTheme ? Color.WHITE : Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    static RecyclerView list(Context context, RecyclerView given) {
        RecyclerView list = given != null ? given : new RecyclerView(context);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(context));
        }
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item;
        if (itemLayoutId != 0) {
            item = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(parent.getContext());
            icon.setId(View.generateViewId());
            icon.setTag("iv_image");
            row.addView(icon);
            TextView text = plainText(parent.getContext(), "", darkTheme);
            text.setTag("tv_text");
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            item = row;
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View item = holder.itemView;
        TextView text = itemLayoutId != 0 ? find(item, "tv_text") : item.findViewWithTag("tv_text");
        ImageView icon = itemLayoutId != 0 ? find(item, "iv_image") : item.findViewWithTag("iv_image");
        // Rows built without an item layout have no check_view, so checkedPosition marks nothing
        // on them, unlike the library's own row layout, which has a check mark.
        View check = itemLayoutId != 0 ? find(item, "check_view") : null;
        if (text != null) {
            text.setText(data[position]);
        }
        if (icon != null) {
            if (iconIds != null && position < iconIds.length) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(iconIds[position]);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        if (check != null) {
            check.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
        }
        item.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemClick(at, data[at]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /** Tells the select listener, then closes the popup when it closes on a pick. */
    static void select(com.lxj.xpopup.core.BasePopupView popup, OnSelectListener selectListener, int position, String text) {
        if (selectListener != null) {
            selectListener.onSelect(position, text);
        }
        if (popup.popupInfo == null || !Boolean.FALSE.equals(popup.popupInfo.autoDismiss)) {
            popup.dismiss();
        }
    }
}
