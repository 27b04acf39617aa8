/*
 * Models one row of an order-detail list, where type selects which payload field is meaningful:
 * the dish model, the footer info, the post-box info, the warning, or the day and time pair for
 * progress rows. Three static factories build footer, pick-up location and closet-warning rows;
 * other rows are assembled through setters. The footer factory picks the legacy or the new footer
 * shape from the payment flag and delegates the figures to OrderFooterInfo.from or
 * OrderFooterInfoNew.from.
 */
package com.lorrara.android.common.beans;

import app.bill.convert.CommonUtils;

public class OrderDetailItem extends BaseBean {

    /**
     * Row type codes read through getType; the values skip 2, so they do not form contiguous
     * indexes.
     */
    public static final int TYPE_HEADER = 0;                    // 开头
    public static final int TYPE_FOOTER = 1;                    // 结尾
    public static final int TYPE_DISH = 3;                      // 菜品
    public static final int TYPE_PROGRESS = 4;                  // 进度
    public static final int TYPE_PROGRESS_DAY = 5;              // 进度中的日期
    public static final int TYPE_RATE = 6;                      // 评价
    public static final int TYPE_OVERFLOW = 7;                  // 菜品数量超出
    public static final int TYPE_WARNING = 8;                   // 警告提示
    public static final int TYPE_ONTHEWAY = 9;                  // 订单配送中
    public static final int TYPE_CLOSET_WARNING = 10;                  // 取餐柜警告
    public static final int TYPE_POSTBOX = 11;                  // 取餐箱地址
    public static final int TYPE_FOOTER_NEW = 12;                  // 结尾 合并折扣和订单价格


    private String activity;               // 菜品活动提示
    private Closet closet;
    private String day;                    // 进度中的日期
    private OrderDishModel orderDishModel;      // 菜品model
    private OrderFooterInfo orderFooterInfo;        // 订单的结尾
    private OrderFooterInfoNew orderFooterInfoNew;        // 订单的结尾
    private OrderPostBoxInfo orderPostBoxInfo;
    private String time;           // 进度中的时间
    /**
     * The factories below fill only the payload field that matches this type; the other fields
     * stay null.
     */
    private int type;                      // 类型
    private Warning warning;

    /**
     * With isLegacyPay true this returns a TYPE_FOOTER row whose OrderFooterInfo is built from
     * order, orderTransaction and corpOrderUser. Otherwise it returns a TYPE_FOOTER_NEW row built
     * from orderTransaction and the entry that CommonUtils.findSubsidyDiscount picks from its
     * account-paid list. The new path calls a method on orderTransaction directly, so
     * orderTransaction must not be null there, and it ignores order and corpOrderUser.
     */
    public static OrderDetailItem buildFooterItem(boolean isLegacyPay, BaseOrder order, OrderTransaction orderTransaction, CorpOrderUser corpOrderUser) {
        OrderDetailItem item = new OrderDetailItem();
        if (isLegacyPay) {
            item.setType(TYPE_FOOTER);
            item.setOrderFooterInfo(OrderFooterInfo.from(order, orderTransaction, corpOrderUser));
        } else {
            item.setType(TYPE_FOOTER_NEW);
            item.setOrderFooterInfoNew(OrderFooterInfoNew.from(orderTransaction, CommonUtils.findSubsidyDiscount(orderTransaction.getAccountPaidAmountList())));
        }
        return item;
    }

    /**
     * Wraps the address and box number into a TYPE_POSTBOX row without checking either value.
     */
    public static OrderDetailItem buildPickUpLocationItem(String address, String boxNumber) {
        OrderDetailItem item = new OrderDetailItem();
        item.setType(TYPE_POSTBOX);
        item.setOrderPostBoxInfo(new OrderPostBoxInfo(address, boxNumber));
        return item;
    }


    /**
     * Always tags the row TYPE_CLOSET_WARNING, not TYPE_WARNING, although both codes exist.
     */
    public static OrderDetailItem buildWarning(Warning warning) {
        OrderDetailItem item = new OrderDetailItem();
        item.setType(TYPE_CLOSET_WARNING);
        item.setWarning(warning);
        return item;
    }

    public String getActivity() {
        return activity;
    }

    public Closet getCloset() {
        return closet;
    }

    public String getDay() {
        return day;
    }

    public OrderDishModel getOrderDishModel() {
        return orderDishModel;
    }

    public OrderFooterInfo getOrderFooterInfo() {
        return orderFooterInfo;
    }

    public OrderFooterInfoNew getOrderFooterInfoNew() {
        return orderFooterInfoNew;
    }

    public OrderPostBoxInfo getOrderPostBoxInfo() {
        return orderPostBoxInfo;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public Warning getWarning() {
        return warning;
    }

    public void setActivity(String mActivity) {
        this.activity = mActivity;
    }

    public void setCloset(Closet mCloset) {
        this.closet = mCloset;
    }

    public void setDay(String mDay) {
        this.day = mDay;
    }

    public void setOrderDishModel(OrderDishModel mOrderDishModel) {
        this.orderDishModel = mOrderDishModel;
    }

    public void setOrderFooterInfo(OrderFooterInfo mOrderFooterInfo) {
        this.orderFooterInfo = mOrderFooterInfo;
    }

    public void setOrderFooterInfoNew(OrderFooterInfoNew orderFooterInfoNew) {
        this.orderFooterInfoNew = orderFooterInfoNew;
    }

    public void setOrderPostBoxInfo(OrderPostBoxInfo orderPostBoxInfo) {
        this.orderPostBoxInfo = orderPostBoxInfo;
    }

    public void setTime(String mTime) {
        this.time = mTime;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }
}
