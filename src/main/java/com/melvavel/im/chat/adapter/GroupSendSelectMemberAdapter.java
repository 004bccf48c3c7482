/*
 * Shows ContactSelectVO recipients, each a contact or a group, as a grid of avatar and name cells.
 * When the adapter is built with isAddEnable, a "+" cell follows them. setItems copies the given
 * list into the adapter's own list and rebinds everything, and getData returns that list. Taps go
 * to one listener with the cell's position and whether it was the "+" cell; the caller decides
 * what to open.
 */
package com.melvavel.im.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.bean.ContactSelectVO;
import com.melvavel.jimsdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipients of a group send as a grid of avatars and names. When the list can still be changed
 * (a new label) the last cell is a "+" that opens the contact picker.
 */
public class GroupSendSelectMemberAdapter extends RecyclerView.Adapter<GroupSendSelectMemberAdapter.Holder> {

    public interface OnItemClickListener {
        /** @param isAdd whether the cell tapped is the "+" cell */
        void click(int position, boolean isAdd);
    }

    /**
     * Fixed at construction; when true it adds one cell after the recipients.
     */
    private final boolean isAddEnable;
    private final List<ContactSelectVO> data = new ArrayList<>();
    private OnItemClickListener listener;

    public GroupSendSelectMemberAdapter(boolean isAddEnable) {
        this.isAddEnable = isAddEnable;
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the grid; null clears
     * it.
     */
    public void setItems(List<ContactSelectVO> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<ContactSelectVO> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Sets a 5-column grid only when the RecyclerView has no layout manager yet, so one set by
        // the caller is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 recipients with adding enabled give 4 cells, the last at position 3. With
        // no recipients only the "+" cell shows.
        return data.size() + (isAddEnable ? 1 : 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_send_select_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Positions past the recipients can only be the "+" cell.
        boolean isAdd = position >= data.size();
        if (isAdd) {
            // Clearing drops any Glide request on the recycled view before the fixed icon is set.
            // The name is blanked too, since the view may have shown a recipient.
            Glide.with(holder.avatar).clear(holder.avatar);
            holder.avatar.setImageResource(R.drawable.chat_ic_add);
            holder.name.setText("");
        } else {
            ContactSelectVO item = data.get(position);
            // Group entries read the group's name and avatar; any other type reads the contact's
            // nickname or remark and avatar. The default avatar shows while loading and on
            // failure.
            boolean isGroup = item.type == ContactSelectVO.TYPE_GROUP;
            holder.name.setText(isGroup ? item.group.getGroupName() : item.contact.getNickNameOrRemark());
            ImageLoader.getInstance().loadUrl(isGroup ? item.group.getGroupAvatar() : item.contact.getAvatar())
                    .setPlaceholderRes(R.drawable.default_avatar)
                    .setErrorRes(R.drawable.default_avatar)
                    .into(holder.avatar);
        }
        // isAdd is fixed at bind time, but the position is read when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.click(holder.getBindingAdapterPosition(), isAdd);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        Holder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
