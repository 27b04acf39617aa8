/*
 * A row of the notification list. Its id, type, title, content and timestamp are fixed at
 * construction, while the payload, default behaviour and corp namespace are set later. equals and
 * hashCode use only the five fixed fields, so two rows built separately from the same notification
 * compare equal and hash alike.
 */
package com.lorrara.android.common.beans;

/**
 * One row of the notification list, made from an old or a new notification or a corp notice.
 */
public class NotificationModel extends BaseBean {
    private final String id;
    private final String type;
    private final String title;
    private final String content;
    private final long timestamp;
    /**
     * These three fields can change after construction but stay out of equals and hashCode, so a
     * row is still found in a list or hash set after they are set.
     */
    private String payload;
    private int defaultBehavior;
    private String corpNamespace;

    public NotificationModel(String id, String type, String title, String content, long timestamp) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getDefaultBehavior() {
        return defaultBehavior;
    }

    public void setDefaultBehavior(int defaultBehavior) {
        this.defaultBehavior = defaultBehavior;
    }

    public String getCorpNamespace() {
        return corpNamespace;
    }

    public void setCorpNamespace(String corpNamespace) {
        this.corpNamespace = corpNamespace;
    }

    /** A row is the same notification in each load of the list (NotificationListFragment.removeNotification finds it by equals). */
    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test, so equals(null) returns false without a
        // separate check.
        if (!(other instanceof NotificationModel)) return false;
        NotificationModel model = (NotificationModel) other;
        return java.util.Objects.equals(id, model.id) && java.util.Objects.equals(type, model.type) && java.util.Objects.equals(title, model.title)
            && java.util.Objects.equals(content, model.content) && timestamp == model.timestamp;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal rows always get the same hash;
        // the long timestamp is boxed for the call.
        return java.util.Objects.hash(id, type, title, content, timestamp);
    }
}
