/*
 * Holds one process-wide set of selected ids and a list of result rows, so one caller can store a
 * group-send selection and another can read it back. Setters keep the given references and getters
 * return those same objects, so changes made through either side are shared. Both fields stay null
 * until set.
 */
package com.melvavel.imsdk.contact.util;

import java.util.Objects;

import java.util.List;
import java.util.Set;

public class GroupSendTransfer {
    public Set<String> selectedIds;
    public List<ResultModel> results;
    public static volatile GroupSendTransfer instance;

    public GroupSendTransfer() {
    }

    public void setResults(List<ResultModel> results) {
        this.results = results;
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance, and the second
     * check inside the lock stops two racing threads from each creating one.
     */
    public static GroupSendTransfer getInstance() {
        if (instance == null) {
            synchronized (GroupSendTransfer.class) {
                if (instance == null) {
                    instance = new GroupSendTransfer();
                }
            }
        }
        return instance;
    }

    public List<ResultModel> getResults() {
        return results;
    }

    public Set<String> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public static class ResultModel{
        public String key;
        public String title;
        public String subtitle;
        public String detail;
        public String remark;
        public int type;

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }

        public ResultModel(String key, String title, String subtitle, String detail, String remark) {
            // The five-argument form sets type 306; the three-argument form below sets 305 and
            // leaves detail and remark null.
            type = 306;
            this.key = key;
            this.title = title;
            this.subtitle = subtitle;
            this.detail = detail;
            this.remark = remark;
        }

        public ResultModel(String key, String title, String subtitle) {
            type = 305;
            this.key = key;
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getDetail() {
            return detail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultModel that = (ResultModel) o;
            // Rows match on type and key only, so the same key built by different constructors
            // gives two distinct rows, and title or subtitle play no part; hashCode uses the same
            // two fields.
            return type == that.type && Objects.equals(key, that.key);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type,key);
        }

        public String getKey() {
            return key;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
