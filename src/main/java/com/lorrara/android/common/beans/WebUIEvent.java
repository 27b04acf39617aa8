/*
 * Records an interaction as an element name, an action name and a timestamp.
 */
package com.lorrara.android.common.beans;

public class WebUIEvent extends BaseBean {

    /**
     * String constants for one known element and one known action, for comparing against
     * getElement and getAction without retyping the literals.
     */
    public static final String ELEMENT_BOTTOM_PAY_BUTTON = "bottom-pay-button";
    public static final String ACTION_TAP = "tap";

    private String element;
    private String action;
    private long timestamp;

    public String getAction() {
        return action;
    }

    public String getElement() {
        return element;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
