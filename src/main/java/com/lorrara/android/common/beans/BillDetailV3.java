/*
 * Holds a bill in the shape Bill exposes as v3: a label, ContentV3 lines, a type, a bill source, a
 * TransOrderV3 link, a long transaction time and a meal point count. Every member is a plain
 * getter or setter. Nothing here checks the values.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class BillDetailV3 extends BaseBean {
    private String label;
    /**
     * Holds ContentV3 entries rather than the BillContent lines used by BillDetail, so code
     * written for one list does not apply to the other.
     */
    private List<ContentV3> contentList;
    private String type;
    private String billSource;
    /**
     * Typed as TransOrderV3 while BillDetail uses OrderDetail for its transOrder; the setter's
     * parameter is named transOrderV3 but writes this field.
     */
    private TransOrderV3 transOrder;
    private long transactionTime;
    private int mealPoint;

    public String getLabel() {
        return label;
    }

    public List<ContentV3> getContentList() {
        return contentList;
    }

    public String getType() {
        return type;
    }

    public String getBillSource() {
        return billSource;
    }

    public TransOrderV3 getTransOrder() {
        return transOrder;
    }

    public long getTransactionTime() {
        return transactionTime;
    }

    public int getMealPoint() {
        return mealPoint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setContentList(List<ContentV3> contentList) {
        this.contentList = contentList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBillSource(String billSource) {
        this.billSource = billSource;
    }

    public void setTransOrder(TransOrderV3 transOrderV3) {
        this.transOrder = transOrderV3;
    }

    public void setTransactionTime(long transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setMealPoint(int mealPoint) {
        this.mealPoint = mealPoint;
    }
}
