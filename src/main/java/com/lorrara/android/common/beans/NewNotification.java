/*
 * Describes one notification: identifier, title, preview text, timestamp, numeric type and
 * default-behaviour codes, an expandH5 string and a free-form payload.
 */
package com.lorrara.android.common.beans;

import com.google.gson.JsonObject;

public class NewNotification extends BaseBean {
    /**
     * Behaviour and type constants both use the value 1, so check defaultBehavior only against
     * BEHAVIOR_ values and type only against TYPE_ values.
     */
    public static final int BEHAVIOR_IGNORE = 0;
    public static final int BEHAVIOR_LIST_ONLY = 1;
    public static final int TYPE_BALANCE_REFUND = 1;
    public static final int TYPE_NEW_CONSUME_AND_REFUND = 2;

    /**
     * An unset int field reads 0, which matches BEHAVIOR_IGNORE.
     */
    private int defaultBehavior;

    private String expandH5;

    private String identifier;

    /**
     * Kept as a Gson JsonObject, so its contents are read by key when used rather than mapped to a
     * fixed class.
     */
    private JsonObject payload;

    private String preview;

    private long timestamp;

    private String title;

    private int type;

    public int getDefaultBehavior() {
        return this.defaultBehavior;
    }

    public String getExpandH5() {
        return this.expandH5;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public JsonObject getPayload() {
        return this.payload;
    }

    public String getPreview() {
        return this.preview;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setDefaultBehavior(int defaultBehavior) {
        this.defaultBehavior = defaultBehavior;
    }

    public void setExpandH5(String expandH5) {
        this.expandH5 = expandH5;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPayload(JsonObject payload) {
        this.payload = payload;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
