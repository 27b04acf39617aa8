/*
 * Holds a rating status, meant to be one of the four constants, together with optional details.
 * Nothing ties a particular status to whether details is set.
 */
package com.lorrara.android.common.beans;

public class Rating extends BaseBean {
    public static final String STATUS_NOT_YET = "NOT_YET";
    public static final String STATUS_NOT_RATED = "NOT_RATED";
    public static final String STATUS_RATED = "RATED";
    public static final String STATUS_EXPIRED = "EXPIRED";
    private String status;
    private RatingDetails details;

    public RatingDetails getDetails() {
        return details;
    }

    public String getStatus() {
        return status;
    }

    public void setDetails(RatingDetails details) {
        this.details = details;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
