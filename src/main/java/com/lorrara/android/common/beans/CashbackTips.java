/*
 * Holds the activity title of a cashback tip, with a plain getter and setter.
 */
package com.lorrara.android.common.beans;

public class CashbackTips extends BaseBean {

    private String activityTitle;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

}
