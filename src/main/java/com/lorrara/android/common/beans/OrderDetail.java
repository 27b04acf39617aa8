/*
 * Carries one bill's detail as plain fields: its number and source, creation and target times, the
 * dish list, the progress list, a label, a price, and flags for deletion and price visibility.
 * Nothing here derives values. Each getter returns exactly what its setter or the deserializer
 * stored, and the lists are shared by reference.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class OrderDetail extends BaseBean {

    private String billNumber;
    private String billSource;
    /**
     * createTime and targetTime are longs whose unit this class does not fix; both default to 0
     * when unset.
     */
    private long createTime;
    private boolean deleted;
    private List<BillDishItem> dishList;
    private String label;
    /**
     * The price is stored regardless of showPrice, which is a separate flag that this class never
     * applies to it.
     */
    private int price;
    private List<BillProgress> progressList;
    private boolean showPrice;
    private long targetTime;

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillSource() {
        return billSource;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<BillDishItem> getDishList() {
        return dishList;
    }

    public String getLabel() {
        return label;
    }

    public int getPrice() {
        return price;
    }

    public List<BillProgress> getProgressList() {
        return progressList;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setBillNumber(String mBillNumber) {
        this.billNumber = mBillNumber;
    }

    public void setBillSource(String mBillSource) {
        this.billSource = mBillSource;
    }

    public void setCreateTime(long mCreateTime) {
        this.createTime = mCreateTime;
    }

    public void setDeleted(boolean mDeleted) {
        this.deleted = mDeleted;
    }

    public void setDishList(List<BillDishItem> mDishList) {
        this.dishList = mDishList;
    }

    public void setLabel(String mLabel) {
        this.label = mLabel;
    }

    public void setPrice(int mPrice) {
        this.price = mPrice;
    }

    public void setProgressList(List<BillProgress> mProgressList) {
        this.progressList = mProgressList;
    }

    public void setShowPrice(boolean mShowPrice) {
        this.showPrice = mShowPrice;
    }

    public void setTargetTime(long mTargetTime) {
        this.targetTime = mTargetTime;
    }
}
