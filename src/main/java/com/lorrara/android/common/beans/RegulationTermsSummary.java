package com.lorrara.android.common.beans;

/**
 * The terms text in one language (lang such as "zh-CN"); RegulationTerms holds one per language.
 */
public class RegulationTermsSummary extends BaseBean {
    private String lang;
    private String content;

    public String getLang() {
        return lang;
    }

    public String getContent() {
        return content;
    }
}
