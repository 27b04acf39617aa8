/*
 * Bean holding a list of OrderReminder items; NewOrderReminderListResponse uses it as its data
 * payload.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ApiBean;
import com.lorrara.android.common.beans.OrderReminder;

import java.util.List;

public class OrderReminderListResponse extends ApiBean {

    private static final long serialVersionUID = 5305791139166955448L;
    /**
     * Null until set; the getter returns the stored reference itself, not a copy.
     */
    private List<OrderReminder> orderReminderList;

    public List<OrderReminder> getOrderReminderList() {
        return orderReminderList;
    }

    public void setOrderReminderList(List<OrderReminder> orderReminderList) {
        this.orderReminderList = orderReminderList;
    }
}
