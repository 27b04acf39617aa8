/*
 * Carries the display and cart-keying fields of one order slot, copied from one of several source
 * types at construction. Each constructor pulls title, time title, target time, tab id, opening
 * time and namespace from its source; only the CalendarItem path also sets status. No setters
 * exist, so the fields stay as set, and getCartKey builds and caches its key from targetTime and
 * tabUniqueId.
 */
package com.lorrara.android.common.beans;

import android.text.TextUtils;

import app.bill.convert.OrderMapper;
import com.lorrara.android.common.utils.DateUtils2;

import java.util.Date;

public class OrderModel extends BaseBean {
    private String             title;
    private String             titleTime;
    private long               targetTime;
    private String             tabUniqueId;
    private CorpOpeningTime    corpOpeningTime;
    private String             corpNamespace;
    private String             status;
    private String             nameForCart;

    /**
     * Reaches through getUserTab() twice, so the calendar item must carry a tab with a corp or
     * this throws NullPointerException; this is the only constructor that fills status.
     */
    public OrderModel(CalendarItem calendarItem) {
        this.title = calendarItem.getTitle();
        this.titleTime = calendarItem.fetchTimeTitleWithPostBoxOpenTime();
        this.targetTime = calendarItem.getTargetTime();
        this.tabUniqueId = calendarItem.getUserTab().getUniqueId();
        this.corpOpeningTime = calendarItem.getOpeningTime();
        this.corpNamespace = calendarItem.getUserTab().getCorp().getNamespace();
        this.status = calendarItem.getStatus();
    }

    /**
     * Leaves status null, and leaves corpNamespace null when the order has no corp.
     */
    public OrderModel(CorpOrderUser order) {
        this.title = order.getTitle();
        this.titleTime = order.fetchTitleTime();
        this.targetTime = order.getTargetTime();
        this.tabUniqueId = order.getTabUniqueId();
        this.corpOpeningTime = order.fetchCorpOpeningTime();
        if (order.getCorp() != null) {
            this.corpNamespace = order.getCorp().getNamespace();
        }
    }

    public OrderModel(String title, String titleTime, long targetTime, String tabUniqueId, CorpOpeningTime openingTime, String corpNamespace) {
        this.title = title;
        this.titleTime = titleTime;
        this.targetTime = targetTime;
        this.tabUniqueId = tabUniqueId;
        this.corpOpeningTime = openingTime;
        this.corpNamespace = corpNamespace;
    }

    /**
     * Tab id, opening time and namespace are passed as null, so getCartKey for these orders
     * carries no tab suffix.
     */
    public OrderModel(ClosetOrder closetOrder) {
        this(closetOrder.getTitle(), closetOrder.fetchTitleTime(), closetOrder.getTargetTime(), null, null, null);
    }

    /**
     * Long.parseLong throws NumberFormatException when the close time is null or not a plain
     * integer string, so the order must carry a numeric timestamp here.
     */
    public OrderModel(Order order) {
        this(order.getMealPlan().getName(), OrderMapper.formatMealTime(order), Long.parseLong(order.getOrderCloseTime()), order.getMealPlan().getTabUniqueID(), null, order.getMealPlan().getNamespace());
    }

    /**
     * Passes targetTime through DateUtils2.timeOrNow before formatting, so a zero target time is
     * not formatted directly as this method's input.
     */
    public String fetchTargetTimeString() {
        long date = DateUtils2.timeOrNow(targetTime);
        return DateUtils2.formatTimestamp(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Builds the key once and caches it in nameForCart; later calls return the cached string. A
     * zero targetTime with tab "t1" gives "always_open_tabUniqueId_t1", and a set time with no tab
     * gives just the formatted "yyyy-MM-dd HH:mm" text.
     */
    public String getCartKey() {
        if (TextUtils.isEmpty(nameForCart)) {
            StringBuilder builder = new StringBuilder();
            if (targetTime != 0) {
                builder.append(DateUtils2.formatTimestamp(targetTime, "yyyy-MM-dd HH:mm"));
            } else {
                builder.append("always_open");
            }
            if (tabUniqueId != null) {
                builder.append("_tabUniqueId_").append(tabUniqueId);
            }
            nameForCart = builder.toString();
        }
        return nameForCart;
    }

    public String getCorpNamespace() {
        return corpNamespace;
    }

    public CorpOpeningTime getCorpOpeningTime() {
        return corpOpeningTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTabUniqueId() {
        return tabUniqueId;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTime() {
        return titleTime;
    }
}
