/*
 * Holds a bill ready for display. It carries the in-cent change amounts and the source and label
 * fields that BillDetail has, plus both OrderDetail and TransOrderV3 links, already formatted
 * price strings, legacy and discount flags, two PayItemModelNew lists, and a stored merge flag.
 * Every member is a plain getter or setter, so any derivation of these values happens in the code
 * that fills the model. The string prices and the int cent amounts are independent, and nothing
 * keeps them consistent.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class BillDetailModel extends BaseBean {
    /**
     * A BillOrder, the same order type BillDetailNew uses, kept alongside the transOrder links
     * below.
     */
    private BillOrder order;
    private int totalChangedInCent;
    private int subsidyChangedInCent;
    private int userChangedInCent;
    /**
     * Both transaction order shapes can be held at once. Nothing here chooses between them, so
     * readers must check which one is non-null.
     */
    private OrderDetail transOrder;
    private TransOrderV3 transOrderV3;
    /**
     * Holds PayItemModel entries. detailList and discountDetailList hold PayItemModelNew instead,
     * so the two groups cannot be mixed without converting.
     */
    private List<PayItemModel> contentList;
    private List<PayItemModel> specialAccountChangedList;
    private String type;
    private String billSource;
    private String orderBillSource;
    private String orderReferenceId;
    private String label;
    private String remark;
    private long createTime;
    /**
     * These prices are kept as ready-made text rather than cents, so no arithmetic is done with
     * them here.
     */
    private String discountPrice;
    private String discountPriceLabel;
    private String totalPrice;
    private String orderPrice;
    private boolean showPrice;
    private String orderUniqueId;
    /**
     * Read through isLegacy and written through setLegacy; the default is false when no value is
     * set.
     */
    private boolean isLegacy;
    /**
     * Read through isDiscount and written through setDiscount. It is stored on its own, and
     * nothing ties it to discountDetailList being present.
     */
    private boolean isDiscount;
    private List<PayItemModelNew> detailList;
    private List<PayItemModelNew> discountDetailList;
    /**
     * Unlike BillDetail, which derives this flag from clientParameters, it is a plain stored
     * boolean here. It stays false unless setShouldMergeUserPaidPart is called.
     */
    private boolean isShouldMergeUserPaidPart;

    public BillOrder getOrder() {
        return order;
    }

    public int getTotalChangedInCent() {
        return totalChangedInCent;
    }

    public int getSubsidyChangedInCent() {
        return subsidyChangedInCent;
    }

    public int getUserChangedInCent() {
        return userChangedInCent;
    }

    public OrderDetail getTransOrder() {
        return transOrder;
    }

    public TransOrderV3 getTransOrderV3() {
        return transOrderV3;
    }

    public List<PayItemModel> getContentList() {
        return contentList;
    }

    public List<PayItemModel> getSpecialAccountChangedList() {
        return specialAccountChangedList;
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

    public String getOrderReferenceId() {
        return orderReferenceId;
    }

    public String getLabel() {
        return label;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountPriceLabel() {
        return discountPriceLabel;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public boolean isLegacy() {
        return isLegacy;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public List<PayItemModelNew> getDetailList() {
        return detailList;
    }

    public List<PayItemModelNew> getDiscountDetailList() {
        return discountDetailList;
    }

    /**
     * Returns only the stored flag; the null handling in BillDetail does not apply here.
     */
    public boolean isShouldMergeUserPaidPart() {
        return isShouldMergeUserPaidPart;
    }

    public void setOrder(BillOrder order) {
        this.order = order;
    }

    public void setTotalChangedInCent(int totalChangedInCent) {
        this.totalChangedInCent = totalChangedInCent;
    }

    public void setSubsidyChangedInCent(int subsidyChangedInCent) {
        this.subsidyChangedInCent = subsidyChangedInCent;
    }

    public void setUserChangedInCent(int userChangedInCent) {
        this.userChangedInCent = userChangedInCent;
    }

    public void setTransOrder(OrderDetail transOrder) {
        this.transOrder = transOrder;
    }

    public void setTransOrderV3(TransOrderV3 transOrderV3) {
        this.transOrderV3 = transOrderV3;
    }

    public void setContentList(List<PayItemModel> contentList) {
        this.contentList = contentList;
    }

    public void setSpecialAccountChangedList(List<PayItemModel> specialAccountChangedList) {
        this.specialAccountChangedList = specialAccountChangedList;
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

    public void setOrderReferenceId(String orderReferenceId) {
        this.orderReferenceId = orderReferenceId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountPriceLabel(String discountPriceLabel) {
        this.discountPriceLabel = discountPriceLabel;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public void setLegacy(boolean legacy) {
        isLegacy = legacy;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDetailList(List<PayItemModelNew> detailList) {
        this.detailList = detailList;
    }

    public void setDiscountDetailList(List<PayItemModelNew> discountDetailList) {
        this.discountDetailList = discountDetailList;
    }

    public void setShouldMergeUserPaidPart(boolean shouldMergeUserPaidPart) {
        isShouldMergeUserPaidPart = shouldMergeUserPaidPart;
    }
}
