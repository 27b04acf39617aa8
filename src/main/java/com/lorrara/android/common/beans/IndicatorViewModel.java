package com.lorrara.android.common.beans;

/** A bill row's indicator: its text, text colour and background colour (colour resources). */
public class IndicatorViewModel {
    private final String text;
    private final int textColor;
    private final int bgColor;

    public IndicatorViewModel(String text, int textColor, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
