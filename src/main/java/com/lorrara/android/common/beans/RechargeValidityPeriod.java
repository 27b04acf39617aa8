/*
 * Describes a validity window as a type string plus start and end values held as ints, and
 * getPeriod turns them into formatted text whose shape depends on the type.
 */
package com.lorrara.android.common.beans;

import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.utils.DateUtils2;

public class RechargeValidityPeriod extends BaseBean {

    /**
     * These constants are matched case-sensitively against type in getPeriod's switch.
     */
    public static final String TYPE_NEW_LONGTERM = "Longterm";
    public static final String TYPE_NEW_CYCLE = "Cycle";
    public static final String TYPE_NEW_DAILY = "Daily";

    private String type;
    private int fromTimestamp;
    private int toTimestamp;

    public int getFromTimestamp() {
        return fromTimestamp;
    }

    /**
     * Longterm shows only fromTimestamp, Cycle shows both ends, Daily shows only toTimestamp, and
     * any other type yields an empty string; type must be non-null, since switching on a null
     * String throws NullPointerException.
     */
    public String getPeriod() {
        switch (type) {
            case TYPE_NEW_LONGTERM:
                // Multiplying by 1000L makes the product a long, so a stored value such as
                // 2,000,000,000 becomes 2,000,000,000,000 instead of overflowing int; the same
                // holds on the Cycle and Daily branches.
                return MyApplication.getStringFormatted(2131953318, DateUtils2.formatTimestamp(fromTimestamp * 1000L, "yyyy.MM.dd"));
            case TYPE_NEW_CYCLE:
                return MyApplication.getStringFormatted(2131952087, DateUtils2.formatTimestamp(fromTimestamp * 1000L, "yyyy.MM.dd"), DateUtils2.formatTimestamp(toTimestamp * 1000L, "yyyy.MM.dd"));
            case TYPE_NEW_DAILY:
                return MyApplication.getStringFormatted(2131952088, DateUtils2.formatTimestamp(toTimestamp * 1000L, "yyyy.MM.dd"));
            default:
                return "";
        }
    }

    public int getToTimestamp() {
        return toTimestamp;
    }

    public String getType() {
        return type;
    }

    public void setFromTimestamp(int fromTimestamp) {
        this.fromTimestamp = fromTimestamp;
    }

    public void setToTimestamp(int toTimestamp) {
        this.toTimestamp = toTimestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

}
