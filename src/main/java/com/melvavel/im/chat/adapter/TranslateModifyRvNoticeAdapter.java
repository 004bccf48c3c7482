package com.melvavel.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;

import java.util.Objects;

/**
 * The translation channels or languages of a group notice, a tick on each selected one; on the
 * notice's translate screen, each language with its translated text.
 */
public class TranslateModifyRvNoticeAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVO, BaseViewHolder> {

    /** true: one channel is chosen; false: several languages. */
    private final boolean singleChoice;

    public TranslateModifyRvNoticeAdapter(boolean singleChoice) {
        super(R.layout.item_translate_modify_rv_notice);
        this.singleChoice = singleChoice;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModifyVO item) {
        // with a translation the row shows the language and its text
        holder.setText(R.id.tv_content, item.getContent() == null ? item.getName() : item.getName() + "\n" + item.getContent());
        holder.setImageResource(R.id.iv_selected, R.drawable.ic_translate_selected);
        holder.setVisible(R.id.iv_selected, item.isSelected());
    }

    /**
     * One choice: the code the server knows it by (a channel id or a language slug), its name, whether
     * it is chosen; for a translated notice the text in that language and its status (0 translated,
     * else the translation failed and the text is to be written).
     */
    public static class ModifyVO {
        private final String id;
        private final String name;
        private boolean selected;
        private String content;
        private int status;

        public ModifyVO(String id, String name) {
            this(id, name, false);
        }

        public ModifyVO(String id, String name, boolean selected) {
            this.id = id;
            this.name = name;
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(id, ((ModifyVO) o).id);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id);
        }
    }
}
