/*
 * Holds one detailed bill: changed amounts in cents split into total, subsidy and user parts, a
 * linked OrderDetail, bill and order sources, references and unique ids, content lines, subsidy
 * names, times, display flags, a meal point count, client parameters, and the special-account
 * changes. Almost every member stores and returns a value. The exception is
 * isShouldMergeUserPaidPart, which reads a flag through clientParameters and gives false when they
 * are missing. Bill holds this type as its v2 payload.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class BillDetail extends BaseBean {
    /**
     * The total, subsidy and user changes are stored separately, and nothing here checks that the
     * subsidy part plus the user part equals the total.
     */
    private int totalChangedInCent;
    private OrderDetail transOrder;
    private String type;
    /**
     * The bill's source and reference are kept apart from the order's source and reference, and
     * the same holds for uniqueId and orderUniqueId. The pairs are never compared or synced here.
     */
    private String billSource;
    private String orderBillSource;
    private String referenceId;
    private String orderReferenceId;
    private String label;
    private List<BillContent> contentList;
    private String remark;
    /**
     * Both times are longs with no unit conversion here.
     */
    private long createTime;
    private long targetTime;
    private String uniqueId;
    private List<String> subsidyNameList;
    private int subsidyChangedInCent;
    private int userChangedInCent;
    private String highlight;
    private String orderUniqueId;
    private boolean showPrice;
    private int mealPoint;
    /**
     * May be null when the payload has no client parameters; isShouldMergeUserPaidPart depends on
     * this.
     */
    private ClientParameters clientParameters;
    /**
     * Uses the same PayItemModel element type as BillDetailModel's lists, so entries can be moved
     * between them without conversion.
     */
    private List<PayItemModel> specialAccountChangedList;


    public int getTotalChangedInCent() {
        return totalChangedInCent;
    }

    public OrderDetail getTransOrder() {
        return transOrder;
    }

    public String getType() {
        return type;
    }

    public String getBillSource() {
        return billSource;
    }

    public String getOrderBillSource() {
        return orderBillSource;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getOrderReferenceId() {
        return orderReferenceId;
    }

    public String getLabel() {
        return label;
    }

    public List<BillContent> getContentList() {
        return contentList;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public List<String> getSubsidyNameList() {
        return subsidyNameList;
    }

    public int getSubsidyChangedInCent() {
        return subsidyChangedInCent;
    }

    public int getUserChangedInCent() {
        return userChangedInCent;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public int getMealPoint() {
        return mealPoint;
    }

    public ClientParameters getClientParameters() {
        return clientParameters;
    }

    /**
     * The null check makes a missing clientParameters mean "do not merge" instead of throwing. For
     * example, with clientParameters null the result is false, and with clientParameters present
     * the result is whatever they report.
     */
    public boolean isShouldMergeUserPaidPart() {
        return clientParameters != null && clientParameters.isShouldMergeUserPaidPart();
    }

    public List<PayItemModel> getSpecialAccountChangedList() {
        return specialAccountChangedList;
    }

    public void setTotalChangedInCent(int totalChangedInCent) {
        this.totalChangedInCent = totalChangedInCent;
    }

    public void setTransOrder(OrderDetail transOrder) {
        this.transOrder = transOrder;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBillSource(String billSource) {
        this.billSource = billSource;
    }

    public void setOrderBillSource(String orderBillSource) {
        this.orderBillSource = orderBillSource;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setOrderReferenceId(String orderReferenceId) {
        this.orderReferenceId = orderReferenceId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setContentList(List<BillContent> contentList) {
        this.contentList = contentList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setSubsidyNameList(List<String> subsidyNameList) {
        this.subsidyNameList = subsidyNameList;
    }

    public void setSubsidyChangedInCent(int subsidyChangedInCent) {
        this.subsidyChangedInCent = subsidyChangedInCent;
    }

    public void setUserChangedInCent(int userChangedInCent) {
        this.userChangedInCent = userChangedInCent;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setMealPoint(int mealPoint) {
        this.mealPoint = mealPoint;
    }

    public void setClientParameters(ClientParameters clientParameters) {
        this.clientParameters = clientParameters;
    }

    public void setSpecialAccountChangedList(List<PayItemModel> specialAccountChangedList) {
        this.specialAccountChangedList = specialAccountChangedList;
    }
}
