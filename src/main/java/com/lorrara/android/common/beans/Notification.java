package com.lorrara.android.common.beans;

/**
 * One entry of the older notification list (/notification/unreadList). content holds the bill as
 * JSON; the request stack parses it into bill and sets type ("consume", "refund" or the bill's own
 * v2 type). CorpNotice extends it with the corp notice fields.
 */
public class Notification extends BaseBean {
    private long id;
    private String type;
    private String title;
    private String content;
    private long createdAt;
    private Bill bill;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public Bill getBill() {
        return bill;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }
}
