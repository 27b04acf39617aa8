package com.lorrara.android.common.beans;

import java.util.List;

/**
 * One page of the user notification list (/notification/listUserNotification): the items and
 * whether more pages follow.
 */
public class NewNotificationWrapper extends BaseBean {
    private boolean hasMore;
    private List<NewNotification> items;

    public boolean isHasMore() {
        return hasMore;
    }

    public List<NewNotification> getItems() {
        return items;
    }
}
