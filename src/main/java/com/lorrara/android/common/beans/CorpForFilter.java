package com.lorrara.android.common.beans;

/**
 * A corp offered in the meal-plan filter; groupTitle names the group it forms alone.
 */
public class CorpForFilter extends BaseBean {
    private String name;
    private String namespace;
    private String groupTitle;

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }
}
