package com.lorrara.android.common.beans;

/**
 * A corp's meal-point state; status "INSUFFICIENT" when its meal points can't pay.
 */
public class CorpMealPoint extends BaseBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
