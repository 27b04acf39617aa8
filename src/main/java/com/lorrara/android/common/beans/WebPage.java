/*
 * Describes a web page by title and URL, plus an optional namespace and two flags, noticeLink and
 * needToken. Only the URL can change after construction, through setUrl.
 */
package com.lorrara.android.common.beans;

public class WebPage extends BaseBean {

    private String title;
    private String url;
    private String namespace;
    private boolean noticeLink;
    private boolean needToken;

    /**
     * This short form leaves namespace null and both flags false.
     */
    public WebPage(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public WebPage(String title, String url, String namespace, boolean noticeLink, boolean needToken) {
        this.title = title;
        this.url = url;
        this.namespace = namespace;
        this.noticeLink = noticeLink;
        this.needToken = needToken;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNeedToken() {
        return needToken;
    }

    public boolean isNoticeLink() {
        return noticeLink;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
