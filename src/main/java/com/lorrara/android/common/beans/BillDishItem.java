/*
 * Holds one dish line of a bill and splits its label into a title and a subtitle on demand. Both
 * generate methods share parseTitle, which fills the title and subtitle fields together from the
 * label using two patterns held in JsonConfig. The pattern with three groups is tried before the
 * one with two, so label must be set before either method is first called. getTotalPrice derives
 * the line amount from totalPrice and count, depending on isLegacyPay.
 */
package com.lorrara.android.common.beans;

import app.dispatch.StringUtils;

import app.di.JsonConfig;

import java.util.regex.Matcher;

public class BillDishItem extends BaseBean {
    private int count;
    private String label;
    /**
     * Starts as true, so unless a caller clears it, getTotalPrice multiplies totalPrice by count.
     */
    private boolean isLegacyPay = true;
    private int totalPrice;
    private String title;
    private String subTitle;

    /**
     * Always sets both title and subTitle to non-null values, so each generate method parses at
     * most once.
     */
    private void parseTitle() {
        Matcher matcher = JsonConfig.fullPattern.matcher(this.label);
        if (matcher.matches()) {
            this.title = matcher.group(1);
            this.subTitle = StringUtils.concat(matcher.group(2), "/", matcher.group(3));
            return;
        }
        matcher = JsonConfig.partPattern.matcher(this.label);
        if (matcher.matches()) {
            this.title = matcher.group(1);
            this.subTitle = matcher.group(2);
            return;
        }
        // Neither pattern matched, so the whole label becomes the title and the subtitle is empty
        // rather than null, which stops later calls from parsing again.
        this.title = this.label;
        this.subTitle = "";
    }

    public String generateSubTitle() {
        // Null means not yet parsed; after the first parse, a later setLabel does not refresh the
        // cached values.
        if (this.subTitle == null) {
            parseTitle();
        }
        return this.subTitle;
    }

    public String generateTitle() {
        if (this.title == null) {
            parseTitle();
        }
        return this.title;
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
    }

    public int getTotalPrice() {
        // In legacy mode totalPrice is treated as a per-unit value: totalPrice 250 with count 3
        // gives 750; otherwise the stored value is returned as is and count is ignored.
        if (this.isLegacyPay) {
            return this.totalPrice * this.count;
        }
        return this.totalPrice;
    }

    public boolean isLegacyPay() {
        return this.isLegacyPay;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLegacyPay(boolean isLegacyPay) {
        this.isLegacyPay = isLegacyPay;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
