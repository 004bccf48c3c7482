/*
 * Gson model stored per user by TranslateManager, mapping each conversation target id to its
 * TranslateEntity. The map can be null after parsing, and callers create it on demand.
 */
package com.melvavel.base.translate;

import java.util.Map;

public class TranslateChatEntity {

    private Map<String, TranslateEntity>  translateEntityMap;


    public void setTranslateEntityMap(Map<String, TranslateEntity> translateEntityMap) {
        this.translateEntityMap = translateEntityMap;
    }

    public Map<String, TranslateEntity> getTranslateEntityMap() {
        return translateEntityMap;
    }

    @Override
    public String toString() {
        return "TranslateChatEntity{" +
                "translateEntityMap=" + translateEntityMap +
                '}';
    }
}
