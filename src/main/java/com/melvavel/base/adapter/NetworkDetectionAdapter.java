/*
 * Shows one row per check stage and lets callers address rows by stage type instead of by
 * position. findPositionByType locates a row, and updateItemByType replaces it in place as a check
 * moves on. countErrorStates tallies failed rows. convert draws the state label in a colour for
 * each state. Unless the row is closed or has no lines, it also joins the row's result lines into
 * one text and colours each line green or red. The constructor registers clicks on the ll_title
 * child so that a child-click listener can react to the title area.
 */
package com.melvavel.base.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvavel.base.R;
import com.melvavel.base.entity.NetworkDetectionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The stages of the network check (network, DNS, navigation, server): title, state and, when
 * opened, the result lines (green success, red failure).
 */
public class NetworkDetectionAdapter extends BaseQuickAdapter<NetworkDetectionEntity, BaseViewHolder> {
    /**
     * Set once at construction; it gives the result text END gravity when true and START gravity
     * otherwise, for every row.
     */
    private final boolean isRtl;

    public NetworkDetectionAdapter(int layoutResId, boolean isRtl) {
        super(layoutResId);
        this.isRtl = isRtl;
        addChildClickViewIds(R.id.ll_title);
    }

    /**
     * Position of the row of the given stage type, -1 when the page has no such row.
     */
    public int findPositionByType(int type) {
        List<NetworkDetectionEntity> data = getData();
        // Linear scan that returns the first match, so when two rows share a type only the first
        // is ever found or replaced.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the row of the given stage type; nothing happens when there is none.
     */
    public void updateItemByType(int type, NetworkDetectionEntity entity) {
        // The row is swapped through setData at the found position; an unknown type is ignored
        // silently.
        int position = findPositionByType(type);
        if (position >= 0) {
            setData(position, entity);
        }
    }

    /**
     * Number of rows whose check failed.
     */
    public int countErrorStates() {
        int count = 0;
        for (NetworkDetectionEntity entity : getData()) {
            if (entity.getState() == NetworkDetectionEntity.STATE_FAIL) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NetworkDetectionEntity item) {
        holder.setText(R.id.tv_title, item.getTitle());
        TextView stateView = holder.getView(R.id.tv_state);
        int state = item.getState();
        // Each known state sets both text and colour; an unknown state clears the text but leaves
        // the previous colour on a recycled view.
        if (state == NetworkDetectionEntity.STATE_CHECKING) {
            stateView.setText(R.string.network_detection_state_checking);
            stateView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else if (state == NetworkDetectionEntity.STATE_SUCCESS) {
            stateView.setText(R.string.network_detection_state_success);
            stateView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2BB673));
        } else if (state == NetworkDetectionEntity.STATE_FAIL) {
            stateView.setText(R.string.network_detection_state_fail);
            stateView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F93A2F));
        } else {
            stateView.setText("");
        }
        TextView contentView = holder.getView(R.id.tv_content);
        contentView.setGravity(isRtl ? Gravity.END : Gravity.START);
        List<Pair<String, Boolean>> contents = item.getContentList();
        // The content list must not be null, since isEmpty is called on it. A closed row, or one
        // with no lines, hides the content view and stops here.
        if (item.isClose() || contents.isEmpty()) {
            contentView.setVisibility(View.GONE);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Pair<String, Boolean> line : contents) {
            // The newline goes before every line except the first, and start is taken after it, so
            // each span covers only its own line. Example: ("DNS ok", true) then ("timeout",
            // false) gives "DNS ok\ntimeout", with 0–6 green and 7–14 red.
            if (text.length() > 0) {
                text.append('\n');
            }
            int start = text.length();
            text.append(line.first);
            // Only Boolean.TRUE gives green; false or a null second value gives red.
            int color = ContextCompat.getColor(getContext(), Boolean.TRUE.equals(line.second) ? R.color.color_2BB673 : R.color.color_F93A2F);
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(text);
        // Set back to VISIBLE because a recycled view may have been hidden by an earlier closed or
        // empty row.
        contentView.setVisibility(View.VISIBLE);
    }
}
