/*
 * Describes a JSON request for translation channels and their languages, carrying the user uid and
 * the app's current language. The path comes from the shared ApiPath constant rather than a
 * literal. Response models one channel, with an id, a name, a qps value and a list of LangTableDTO
 * entries, each holding a slug and a display name.
 */
package com.melvavel.jimsdk.api;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.util.List;

/**
 * 获取翻译通道
 */
public class TranslateGetChannelAndLanguageListApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Read once, when the request object is constructed, so a language switch afterwards is not
     * seen by an instance that already exists.
     */
    private String currentLang = MultiLanguageUtil.getInstance().getLanguage();

    public TranslateGetChannelAndLanguageListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return ApiPath.translateGetChannelAndLanguageList;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * One channel entry; two entries count as equal when their ids match, whatever their names or
     * language lists.
     */
    public static class Response {
        private String id;

        private String name;

        private int qps;


        private List<LangTableDTO> lang_table;

        public List<LangTableDTO> getLangTable() {
            return lang_table;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Response response = (Response) o;
            // Only id takes part, so two responses that both have a null id are equal.
            return Objects.equals(id, response.id);
        }


        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int hashCode() {
            // Uses id alone, matching equals, with a null id hashing to 0 so such entries still
            // collide consistently in hash sets and maps.
            return id != null ? id.hashCode() : 0;
        }

        /**
         * One language offered by a channel; only slug and name can be read, while inner, popular
         * and target have no accessors here.
         */
        public static class LangTableDTO {
            private String slug;
            private String name;
            private String inner;
            private boolean popular;
            private boolean target;

            public String getName() {
                return name;
            }

            public String getSlug() {
                return slug;
            }
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

}
