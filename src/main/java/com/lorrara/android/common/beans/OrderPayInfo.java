/*
 * Holds an order's paid, payable and unpaid amount lists plus a showPrice flag as a bean.
 * OrderNeedPayInfo reads showPrice to choose between the payable and unpaid lists, and
 * OrderTransaction.needPay reads the unpaid list.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class OrderPayInfo extends BaseBean {

    private String         rn;
    private List<BillAmount> totalPaidAmountList;
    /**
     * Read by OrderNeedPayInfo through CommonUtils.findDefaultBillAmount for the total row when
     * showPrice is true.
     */
    private List<BillAmount> totalPayableAmountList;
    /**
     * Its default amount decides OrderTransaction.needPay and is the total row when showPrice is
     * false.
     */
    private List<BillAmount> totalUnpaidAmountList;
    private boolean        showPrice;

    public String getRn() { return rn; }

    public List<BillAmount> getTotalPaidAmountList() { return totalPaidAmountList; }

    public List<BillAmount> getTotalPayableAmountList() { return totalPayableAmountList; }

    public List<BillAmount> getTotalUnpaidAmountList() { return totalUnpaidAmountList; }

    public boolean isShowPrice() { return showPrice; }

    public void setRn(String rn) { this.rn = rn; }

    public void setShowPrice(boolean showPrice) { this.showPrice = showPrice; }

    public void setTotalPaidAmountList(List<BillAmount> totalPaidAmountList) { this.totalPaidAmountList = totalPaidAmountList; }

    public void setTotalPayableAmountList(List<BillAmount> totalPayableAmountList) { this.totalPayableAmountList = totalPayableAmountList; }

    public void setTotalUnpaidAmountList(List<BillAmount> totalUnpaidAmountList) { this.totalUnpaidAmountList = totalUnpaidAmountList; }
}
