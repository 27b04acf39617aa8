/*
 * Holds a list of Notification items and a hasMore flag; hasMore is false and the list null until
 * their setters are called.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class NotificationWrapper extends BaseBean {
    private boolean hasMore;
    private List<Notification> notificationList;

    public List<Notification> getNotificationList() {
        return notificationList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNotificationList(List<Notification> notificationList) {
        this.notificationList = notificationList;
    }
}
