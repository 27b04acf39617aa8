/*
 * Builds the newer footer: an order price, one optional discount line, the final total, and a list
 * of payment rows that excludes discounts. from reads the default payable amount from the
 * transaction's order, subtracts the discount paid amount passed in, and formats each figure with
 * StringUtils.formatPrice. When the order hides prices, it puts "*" in place of each figure.
 * toString prints every field, including detailList.
 */
package com.lorrara.android.common.beans;

import app.bill.convert.CommonUtils;

import com.lorrara.android.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFooterInfoNew extends BaseBean {
    private String orderPrice;
    private String discountPriceLabel;
    private String discountPrice;
    private boolean isDiscount;
    private String totalPrice;

    @Override
    public String toString() {
        return "OrderFooterInfoNew{" +
                "orderPrice='" + orderPrice + '\'' +
                ", discountPriceLabel='" + discountPriceLabel + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", isDiscount=" + isDiscount +
                ", totalPrice='" + totalPrice + '\'' +
                ", detailList=" + detailList +
                '}';
    }

    /**
     * Package-private, unlike the other fields; from always sets it to a new list, which is empty
     * when no payment rows pass the filter.
     */
    List<PayItemModelNew> detailList;

    public OrderFooterInfoNew() {
    }

    public List<PayItemModelNew> getDetailList() {
        return detailList;
    }


    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountPriceLabel() {
        return discountPriceLabel;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }


    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDetailList(List<PayItemModelNew> detailList) {
        this.detailList = detailList;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountPriceLabel(String discountPriceLabel) {
        this.discountPriceLabel = discountPriceLabel;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }


    /**
     * A null paidAmount means no discount: isDiscount is false, the label stays null and
     * discountAmount stays 0. Example with showPrice on: an amount of 2500 and a discount of 500
     * give orderPrice formatted from 2500, discountPrice from -500 and totalPrice from 2000.
     */
    public static OrderFooterInfoNew from(OrderTransaction orderTransaction, AccountPaidAmount paidAmount) {
        OrderFooterInfoNew detailItemModel = new OrderFooterInfoNew();

        //1.设置优惠金额
        detailItemModel.setDiscount(paidAmount != null);
        int discountAmount = 0;
        if (paidAmount != null) {
            detailItemModel.setDiscountPriceLabel(paidAmount.getAccount().getDisplayName());
            discountAmount = paidAmount.getPaidAmount().getAmount();
        }

        //2.处理订单总价、优惠金额、实际付款金额
        boolean showPrice = orderTransaction.getOrder().isShowPrice();
        // getAmount is called on this result directly, so a null from findDefaultBillAmount would
        // throw here.
        BillAmount defaultBillAmount = CommonUtils.findDefaultBillAmount(orderTransaction.getOrder().getTotalPayableAmountList());
        int amount = defaultBillAmount.getAmount();
        if (showPrice) {
            detailItemModel.setOrderPrice(StringUtils.formatPrice(amount));
            detailItemModel.setDiscountPrice(StringUtils.formatPrice(-discountAmount));
            detailItemModel.setTotalPrice(StringUtils.formatPrice(amount - discountAmount));
        } else {
            detailItemModel.setOrderPrice("*");
            detailItemModel.setDiscountPrice("*");
            detailItemModel.setTotalPrice("*");
        }

        //3.过滤优惠、项目的支付项
        List<AccountPaidAmount> amountList = CommonUtils.filterNonDiscountPaid(orderTransaction.getAccountPaidAmountList());
        ArrayList<PayItemModelNew> orderDetailModelList = new ArrayList<>();
        for (AccountPaidAmount accountPaidAmount : amountList) {
            String price;
            // Only accounts of type "Subsidy" are masked when prices are hidden; every other
            // payment row still shows its formatted amount. The type is compared by calling equals
            // on getType's result, so a null type would throw.
            if (!showPrice && accountPaidAmount.getAccount().getType().equals("Subsidy")) {
                price = "*";
            } else {
                price = StringUtils.formatPrice(accountPaidAmount.getPaidAmount().getAmount());
            }
            PayItemModelNew model = new PayItemModelNew(accountPaidAmount.getAccount().getDisplayName(), price);
            orderDetailModelList.add(model);
        }
        detailItemModel.setDetailList(orderDetailModelList);

        return detailItemModel;
    }
}
