/*
 * Plain holders for group-notice extra data: an outer bean with one extra string, and a nested
 * bean that pairs a content string with its translated text. Neither class parses or converts
 * anything; fields are only read and written through getters and setters.
 */
package com.owen.im.internal.model.message;

public class GroupNoticeExtBean {
    String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static class GroupNoticeExtInnerBean {

        private String content;
        private String translateContent;

        public String getTranslateContent() {
            return translateContent;
        }

        public String getContent() {

            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }
    }
}
