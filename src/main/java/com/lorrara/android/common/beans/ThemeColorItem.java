/*
 * Describes one theme: a name and a corp namespace, plus five color groups for background, fill,
 * labels, special colors and tint. Each member only stores or returns its value, and every group
 * is its own bean type.
 */
package com.lorrara.android.common.beans;

public class ThemeColorItem extends BaseBean {
    private String corpNamespace;
    private ColorBackgroundGroup background;
    /**
     * The fill group is held in fillColor, so its accessors are getFillColor and setFillColor
     * rather than matching the other groups' plain names.
     */
    private ColorFillGroup fillColor;
    private ColorLabelGroup label;
    private String name;
    private ColorSpecialGroup special;
    private ColorTintGroup tint;

    public ColorBackgroundGroup getBackground() {
        return background;
    }

    public String getCorpNamespace() {
        return corpNamespace;
    }

    public ColorFillGroup getFillColor() {
        return fillColor;
    }

    public ColorLabelGroup getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public ColorSpecialGroup getSpecial() {
        return special;
    }

    public ColorTintGroup getTint() {
        return tint;
    }

    public void setBackground(ColorBackgroundGroup background) {
        this.background = background;
    }

    public void setCorpNamespace(String corpNamespace) {
        this.corpNamespace = corpNamespace;
    }

    public void setFillColor(ColorFillGroup fillColor) {
        this.fillColor = fillColor;
    }

    public void setLabel(ColorLabelGroup label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecial(ColorSpecialGroup special) {
        this.special = special;
    }

    public void setTint(ColorTintGroup tint) {
        this.tint = tint;
    }
}
