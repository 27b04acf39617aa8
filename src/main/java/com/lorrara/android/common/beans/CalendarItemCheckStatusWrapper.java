/*
 * Wraps a list of CalendarItemCheckStatus entries so they travel as one object; the list reads
 * null until it is set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class CalendarItemCheckStatusWrapper extends BaseBean {

    private List<CalendarItemCheckStatus> list;

    public List<CalendarItemCheckStatus> getList() {
        return list;
    }

    public void setList(List<CalendarItemCheckStatus> list) {
        this.list = list;
    }

}
