/*
 * Groups a list of MagicDishesOrderItem entries under one effective date string; the date is kept
 * as raw text, and nothing here parses or checks it.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class MagicDishesListItem extends ApiBean {
    private static final long serialVersionUID = -5018582610308177576L;
    private List<MagicDishesOrderItem> datas;
    private String effectiveDate;

    public List<MagicDishesOrderItem> getDatas() {
        return this.datas;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public void setDatas(List<MagicDishesOrderItem> list) {
        this.datas = list;
    }

    public void setEffectiveDate(String str) {
        this.effectiveDate = str;
    }
}
