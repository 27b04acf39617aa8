/*
 * Describes a currency by code, display unit and minor exponent. The two constants give the codes
 * the app names directly, and nothing here checks that code holds one of them.
 */
package com.lorrara.android.common.beans;

public class Currency extends BaseBean {
    public static final String CODE_CNY = "CNY";
    public static final String CODE_MEAL_POINT = "MEALPOINT";
    private String code;
    private String displayUnit;
    private int minorExponent;

    public String getCode() {
        return this.code;
    }

    public String getDisplayUnit() {
        return this.displayUnit;
    }

    public int getMinorExponent() {
        return this.minorExponent;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setMinorExponent(int minorExponent) {
        this.minorExponent = minorExponent;
    }
}
