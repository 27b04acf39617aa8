package com.lorrara.android.common.beans;

/**
 * The payload of a "CafeteriaReadyToPick" push: the cafeteria page to open.
 */
public class CafeteriaPush extends BaseBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
