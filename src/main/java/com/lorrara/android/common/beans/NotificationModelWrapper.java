/*
 * Bundles one page of notification results: a list of corp notices, a list of notification models,
 * and two paging states that can be compared before and after a load. The only constructor takes
 * all four values, and each setter replaces one reference without copying it, so lists handed in
 * stay shared with the caller.
 */
package com.lorrara.android.common.beans;

import java.util.ArrayList;
import java.util.List;

public class NotificationModelWrapper extends BaseBean {

    private PageStatus oldPageStatus;

    private PageStatus newPageStatus;

    private List<NotificationModel> corpNoticeList;

    /**
     * Declared as ArrayList rather than List, so only an ArrayList can be passed to the
     * constructor or to setNotificationList, while corpNoticeList accepts any List.
     */
    private ArrayList<NotificationModel> notificationList;

    public NotificationModelWrapper(PageStatus oldPageStatus, PageStatus newPageStatus, List<NotificationModel> corpNoticeList, ArrayList<NotificationModel> notificationModels) {
        this.oldPageStatus = oldPageStatus;
        this.newPageStatus = newPageStatus;
        this.corpNoticeList = corpNoticeList;
        this.notificationList = notificationModels;
    }

    public List<NotificationModel> getCorpNoticeList() {
        return corpNoticeList;
    }

    public PageStatus getNewPageStatus() {
        return newPageStatus;
    }

    public ArrayList<NotificationModel> getNotificationList() {
        return notificationList;
    }

    public PageStatus getOldPageStatus() {
        return oldPageStatus;
    }

    public void setCorpNoticeList(List<NotificationModel> corpNoticeList) {
        this.corpNoticeList = corpNoticeList;
    }

    public void setNewPageStatus(PageStatus newPageStatus) {
        this.newPageStatus = newPageStatus;
    }

    public void setNotificationList(ArrayList<NotificationModel> notificationModels) {
        this.notificationList = notificationModels;
    }

    public void setOldPageStatus(PageStatus oldPageStatus) {
        this.oldPageStatus = oldPageStatus;
    }

    /**
     * Pairs a hasMore flag with a lastId string. Nothing ties the two together, so lastId can be
     * null while hasMore is true.
     */
    public static class PageStatus extends BaseBean {

        private boolean hasMore;

        private String lastId;

        public PageStatus(boolean hasMore, String lastId) {
            this.hasMore = hasMore;
            this.lastId = lastId;
        }

        public String getLastId() {
            return lastId;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }
    }
}
