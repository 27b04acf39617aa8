package app.core.base.feature.model;

/** The badge of a bill row: its text, text colour and background colour (colour resource ids). */
public class Indicator {
    private final String text;
    private final int textColor;
    private final int bgColor;

    public Indicator(String text, int textColor, int bgColor) {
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
