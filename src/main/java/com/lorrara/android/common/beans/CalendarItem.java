/*
 * Models one orderable time slot in a calendar: its title, a status string, a target time, an
 * opening time, the order user and a tab. The fetch methods turn these fields into display text,
 * mostly by formatting targetTime through DateUtils2 and by mapping the status to localized
 * strings through MyApplication.appContext, which must therefore be set before those methods run.
 * getCartKey derives a key from targetTime and the tab's unique id and caches it in nameForCart.
 */
package com.lorrara.android.common.beans;

import android.text.TextUtils;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.utils.SentryHelper;

import java.util.Date;

public class CalendarItem extends ApiBean {

    private static final long serialVersionUID = -5817872935907243460L;
    /**
     * Values that status is compared with. STATUS_ORDER is not among the cases in
     * fetchStatusStringWithoutOrder, so it maps to an empty string there, as does any unknown or
     * null status.
     */
    public static final String STATUS_AVAILABLE = "AVAILABLE";
    public static final String STATUS_CLOSED = "CLOSED";
    public static final String STATUS_NOT_YET = "NOT_YET";
    public static final String STATUS_ORDER = "ORDER";
    public static final String STATUS_EXCEED = "ALL_RESTAURANT_EXCEED";

    private String title;
    private String status;
    private long targetTime;
    private CorpOrderUser corpOrderUser;
    private CorpOpeningTime openingTime;
    private UserTab userTab;

    /**
     * Cache for getCartKey; null or empty means the key has not been built yet.
     */
    private String nameForCart;

    /**
     * Always returns true; no field is taken into account.
     */
    public boolean canClick() {
        return true;
    }

    /**
     * Gives an empty string instead of null when no opening time is set.
     */
    public String fetchCorpOpeningTimeName() {
        if (this.openingTime == null) {
            return "";
        }
        return this.openingTime.getName();
    }

    /**
     * Falls back to an empty string and reports the gap through SentryHelper when either the
     * opening time or its postbox open time is null.
     */
    public String fetchPostBoxOpenTime() {
        if (getOpeningTime() != null && getOpeningTime().getPostboxOpenTime() != null) {
            return getOpeningTime().getPostboxOpenTime();
        } else {
            SentryHelper.onEventPostboxOpeningTimeIsNull(this);
            return "";
        }
    }

    /**
     * Formats only the hour and minute. timeOrNow is applied to targetTime first, as in the other
     * time fetchers except fetchTargetTimeDateOnlyString.
     */
    public String fetchSimpleTargetTime() {
        return DateUtils2.formatTimestamp(DateUtils2.timeOrNow(targetTime), "HH:mm");
    }

    public String fetchStatusStringWithoutOrder() {
        if (STATUS_AVAILABLE.equals(status)) {
            return MyApplication.appContext.getString(R.string.available_status_text);
        } else if (STATUS_NOT_YET.equals(status)) {
            return MyApplication.appContext.getString(R.string.not_yet_status_text);
        } else if (STATUS_CLOSED.equals(status)) {
            return MyApplication.appContext.getString(R.string.closed);
        } else if (STATUS_EXCEED.equals(status)) {
            return MyApplication.appContext.getString(R.string.all_restaurant_exceed);
        }
        return "";
    }

    public Date fetchTargetTimeDate() {
        return new Date(DateUtils2.timeOrNow(targetTime));
    }

    public String fetchTargetTimeDateOnlyString() {
        // Formats targetTime as it is, without passing it through timeOrNow.
        return DateUtils2.formatTimestamp(targetTime, "yyyy-MM-dd");
    }

    public String fetchTargetTimeString() {
        return DateUtils2.formatTimestamp(DateUtils2.timeOrNow(targetTime), "yyyy-MM-dd HH:mm");
    }

    public String fetchTimeTitle() {
        return DateUtils2.formatTimestamp(DateUtils2.timeOrNow(targetTime), "EEEE MM-dd HH:mm");
    }

    /**
     * The title ends in the five-character HH:mm part from fetchTimeTitle. That part is cut off
     * and replaced by the postbox open time, so a title ending in "12-05 11:30" becomes one ending
     * in "12-05 " plus that time. If the postbox time is missing, the result ends right after the
     * date.
     */
    public String fetchTimeTitleWithPostBoxOpenTime() {
        String timeTitle = fetchTimeTitle();
        return timeTitle.substring(0,timeTitle.length() - 5)
                + fetchPostBoxOpenTime();
    }

    /**
     * Builds the key on the first call: the formatted targetTime, or "always_open" when targetTime
     * is 0, followed by "_tabUniqueId_" and the tab id when the tab has a non-blank id. For
     * example, a targetTime of 0 with tab id t1 gives "always_open_tabUniqueId_t1". The result is
     * stored in nameForCart, so later calls to setTargetTime or setUserTab do not change it.
     */
    public String getCartKey() {
        if (TextUtils.isEmpty(nameForCart)) {
            StringBuilder sb = new StringBuilder();
            if (targetTime != 0L) {
                sb.append(DateUtils2.formatTimestamp(targetTime, "yyyy-MM-dd HH:mm"));
            } else {
                sb.append("always_open");
            }
            if (userTab != null && StringUtils.isNotBlankString(userTab.getUniqueId())) {
                sb.append("_tabUniqueId_").append(userTab.getUniqueId());
            }
            nameForCart = sb.toString();
        }
        return nameForCart;
    }

    public CorpOrderUser getCorpOrderUser() {
        return corpOrderUser;
    }

    public CorpOpeningTime getOpeningTime() {
        return openingTime;
    }

    public String getStatus() {
        return status;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public String getTitle() {
        return title;
    }

    public UserTab getUserTab() {
        return userTab;
    }

    public void setCorpOrderUser(CorpOrderUser corpOrderUser) {
        this.corpOrderUser = corpOrderUser;
    }

    public void setOpeningTime(CorpOpeningTime openingTime) {
        this.openingTime = openingTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserTab(UserTab userTab) {
        this.userTab = userTab;
    }

}
