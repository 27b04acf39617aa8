package com.lorrara.android.common.beans;

import java.util.List;

/**
 * Mutable bean for one order behind a bill: a bill number, a business line, a deleted flag, order
 * and target times, and lists of dishes, meal plans, merchants, progress steps and price amounts.
 * It holds no logic beyond plain accessors, and each list getter returns the stored list itself.
 */
public class BillOrder extends BaseBean {
    /**
     * Compare businessLine against this constant with equals, since the two are separate String
     * objects.
     */
    public static final String BUSINESS_LINE_DELIVERY = "Delivery";

    private String billNumber;
    private String businessLine;
    private boolean deleted;
    /**
     * Items are BillDishItemNew, not the BillDishItem used by BillOrderDetailModel, so the title
     * parsing and count-based totals of BillDishItem do not apply here.
     */
    private List<BillDishItemNew> dishList;
    private List<BillDisplayItem> mealplanList;
    private List<BillDisplayItem> merchantList;
    /**
     * orderTime and targetTime are ints, unlike the long time fields of BillProgress and BillV2.
     */
    private int orderTime;
    private List<BillProgress> progressList;
    private String rn;
    private boolean showPrice;
    private int targetTime;
    /**
     * The total is kept as a list of BillAmount objects rather than a single number.
     */
    private List<BillAmount> totalPriceAmountList;

    public String getBillNumber() {
        return this.billNumber;
    }

    public String getBusinessLine() {
        return this.businessLine;
    }

    public List<BillDishItemNew> getDishList() {
        return this.dishList;
    }

    public List<BillDisplayItem> getMealplanList() {
        return this.mealplanList;
    }

    public List<BillDisplayItem> getMerchantList() {
        return this.merchantList;
    }

    public int getOrderTime() {
        return this.orderTime;
    }

    public List<BillProgress> getProgressList() {
        return this.progressList;
    }

    public String getRn() {
        return this.rn;
    }

    public int getTargetTime() {
        return this.targetTime;
    }

    public List<BillAmount> getTotalPriceAmountList() {
        return this.totalPriceAmountList;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public boolean isShowPrice() {
        return this.showPrice;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDishList(List<BillDishItemNew> list) {
        this.dishList = list;
    }

    public void setMealplanList(List<BillDisplayItem> list) {
        this.mealplanList = list;
    }

    public void setMerchantList(List<BillDisplayItem> list) {
        this.merchantList = list;
    }

    public void setOrderTime(int orderTime) {
        this.orderTime = orderTime;
    }

    public void setProgressList(List<BillProgress> list) {
        this.progressList = list;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setTargetTime(int targetTime) {
        this.targetTime = targetTime;
    }

    public void setTotalPriceAmountList(List<BillAmount> list) {
        this.totalPriceAmountList = list;
    }
}
