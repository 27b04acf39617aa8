/*
 * Wraps the list of ThemeColorItem entries, each a named set of color groups tied to a corp
 * namespace.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class ThemeColor extends BaseBean {
    private List<ThemeColorItem> themeList;

    public List<ThemeColorItem> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<ThemeColorItem> themeList) {
        this.themeList = themeList;
    }
}
