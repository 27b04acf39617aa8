/*
 * Extends BaseDish with only a highlightName string, stored as given.
 */
package com.lorrara.android.common.beans;

public class DishForSearch extends BaseDish {
    private String highlightName;

    public String getHighlightName() {
        return this.highlightName;
    }

    public void setHighlightName(String highlightName) {
        this.highlightName = highlightName;
    }
}
