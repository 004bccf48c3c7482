/*
 * Plain holder for one translation language option: a language tag, display name, language, mapped
 * code and country. Its public fields are also reachable through getters and setters, and @Keep
 * stops code shrinking from removing or renaming them.
 */
package com.melvavel.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class TranslateLanguageBean {

    public String LanguageTag;
    public String DisplayName;
    public String language;
    public String mapCode;
    public String Country;

    public String getMapCode() {
        return mapCode;
    }

    public void setLanguageTag(String LanguageTag) {
        this.LanguageTag = LanguageTag;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setMapCode(String mapCode) {
        this.mapCode = mapCode;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getCountry() {
        return Country;
    }

    public String getLanguageTag() {
        return LanguageTag;
    }
}
