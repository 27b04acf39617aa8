/*
 * Mutable bean for the detail view of one bill order: a dish list, progress steps, a label, a
 * price and flags. The dish items are BillDishItem objects, so each item's own getTotalPrice
 * applies that item's isLegacyPay rule. Nothing here computes price from the dishes; price is only
 * what was set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class BillOrderDetailModel extends BaseBean {

    private String billNumber;
    private String billSource;
    private boolean deleted;
    /**
     * Null until setDishList is called.
     */
    private List<BillDishItem> dishList;
    private String label;
    /**
     * This flag is independent of each dish's own isLegacyPay, so the two can disagree.
     */
    private boolean isLegacy;
    private int price;
    private List<BillProgress> progressList;
    private boolean showPrice;
    /**
     * Held as a long here, while BillNew keeps its timestamp as an int.
     */
    private long timestamp;

    public String getBillNumber() {
        return this.billNumber;
    }

    public String getBillSource() {
        return this.billSource;
    }

    public List<BillDishItem> getDishList() {
        return this.dishList;
    }

    public String getLabel() {
        return this.label;
    }

    public int getPrice() {
        return this.price;
    }

    public List<BillProgress> getProgressList() {
        return this.progressList;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public boolean isLegacy() {
        return this.isLegacy;
    }

    public boolean isShowPrice() {
        return this.showPrice;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillSource(String billSource) {
        this.billSource = billSource;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDishList(List<BillDishItem> list) {
        this.dishList = list;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLegacy(boolean isLegacy) {
        this.isLegacy = isLegacy;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProgressList(List<BillProgress> list) {
        this.progressList = list;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
