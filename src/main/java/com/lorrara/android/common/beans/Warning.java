/*
 * Describes a warning message: its text, its text and background color codes kept as strings, and
 * a flag marking it local. The class only stores these values; it neither parses the color codes
 * nor interprets localWarning.
 */
package com.lorrara.android.common.beans;

public class Warning extends BaseBean {

    private String backgroundColorCode;
    private String text;
    private String textColorCode;
    private boolean localWarning;

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public String getText() {
        return text;
    }

    public String getTextColorCode() {
        return textColorCode;
    }

    public boolean isLocalWarning() {
        return localWarning;
    }

    public void setBackgroundColorCode(String backgroundColorCode) {
        this.backgroundColorCode = backgroundColorCode;
    }

    public void setLocalWarning(boolean localWarning) {
        this.localWarning = localWarning;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColorCode(String textColorCode) {
        this.textColorCode = textColorCode;
    }

}
