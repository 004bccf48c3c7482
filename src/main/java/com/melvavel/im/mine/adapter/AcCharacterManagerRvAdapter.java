/*
 * Binds record rows into a quick-adapter list, copying each RecordVO's date, user and count
 * strings into matching TextViews when a row is bound. RecordVO identity rests on id alone, so
 * equals and hashCode agree, and list lookups treat records with the same id as one entry.
 */
package com.melvavel.im.mine.adapter;

import androidx.annotation.NonNull;

import com.melvavel.im.mine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public class AcCharacterManagerRvAdapter extends BaseQuickAdapter<AcCharacterManagerRvAdapter.RecordVO, BaseViewHolder> {

    /**
     * Protected, so instances come only from this package or from subclasses; it passes 0 as the
     * layout resource to the base adapter.
     */
    protected AcCharacterManagerRvAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RecordVO item) {
        holder.setText(R.id.tv_record_date,item.getDate());
        holder.setText(R.id.tv_record_user,item.getUser());
        holder.setText(R.id.tv_record_count,item.getCount());
    }

    public static class RecordVO {
        public String id;
        public String date;
        public String user;
        public String count;

        public String getDate() {
            return date;
        }

        public String getCount() {
            return count;
        }

        public String getUser() {
            return user;
        }

        @Override
        public String toString() {
            return "RecordVO{id='" + id + "', date='" + date + "', user='" + user + "', count='" + count + "'}";
        }

        @Override
        public int hashCode() {
            // Hashes only id so that it matches equals; two records with a null id hash alike and
            // compare equal.
            return Objects.hash(id);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // The exact class check, rather than instanceof, means a subclass instance never
            // equals a plain RecordVO.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            RecordVO vo = (RecordVO) obj;
            return Objects.equals(id, vo.id);
        }
    }
}
