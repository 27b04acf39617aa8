/*
 * Forms one node of a tree of address choices. Each node has a name, a page number, a selected
 * flag, an optional final value and a child list of the same type.
 */
package com.lorrara.android.common.beans;

import app.ui5.CollectionUtils2;

import java.util.List;

public class MultiCorpAddressSub extends BaseBean {
    private MultiCorpAddressFinalValue finalValue;

    private String name;

    private int page;

    private boolean selected;

    private List<MultiCorpAddressSub> sub;

    public MultiCorpAddressFinalValue getFinalValue() {
        return this.finalValue;
    }

    public String getName() {
        return this.name;
    }

    public int getPage() {
        return this.page;
    }

    public List<MultiCorpAddressSub> getSub() {
        return this.sub;
    }

    /**
     * A node counts as the last level whenever CollectionUtils2.isEmpty reports its child list
     * empty, whether or not finalValue is set.
     */
    public boolean isLastLevel() {
        return CollectionUtils2.isEmpty(this.sub);
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setFinalValue(MultiCorpAddressFinalValue multiCorpAddressFinalValue) {
        this.finalValue = multiCorpAddressFinalValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSub(List<MultiCorpAddressSub> sub) {
        this.sub = sub;
    }
}
