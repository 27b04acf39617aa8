/*
 * One custom logo setting, made of a background color, a corp namespace and a logo URL. All three
 * are strings stored as given, and nothing here parses or validates them.
 */
package com.lorrara.android.common.beans;

public class CustomLogoItem extends BaseBean {
    private String backgroundColor;
    private String corpNamespace;
    private String logoUrl;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getCorpNamespace() {
        return this.corpNamespace;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCorpNamespace(String corpNamespace) {
        this.corpNamespace = corpNamespace;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
