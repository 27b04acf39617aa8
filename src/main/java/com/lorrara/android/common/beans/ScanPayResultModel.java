/*
 * Builds the data for a QR pay result page: the restaurant, the total in cents, the paid time, the
 * bill number, a list of label and amount rows, and a polling status. Two from factories fill it
 * from different payment sources, a QrOrderTransaction or a UnifiedPaymentInfo. Each builds the
 * rows itself, formatting amounts with StringUtils.formatPrice and taking labels from string
 * resources or account names. The constructors and fromJson give other ways in, and qrPayStatus
 * starts as NeedPolling unless set later.
 */
package com.lorrara.android.common.beans;

import app.bill.convert.CommonUtils;
import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanPayResultModel extends BaseBean {

    private String billNumber;
    private long paidTime;
    /**
     * This is a field initializer, so the value is NeedPolling on every construction path,
     * including Gson through the no-argument constructor in fromJson when the JSON omits the key.
     */
    private RefundStatus qrPayStatus = RefundStatus.NeedPolling;
    private String restaurantName;
    private List<PayItemModelNew> scanPayResultList;
    private int totalPriceInCent;

    public ScanPayResultModel() {

    }

    /**
     * The rows depend on whether CommonUtils.findSubsidyDiscount finds a subsidy entry among the
     * paid accounts. Without one, every account paying more than zero gets a row. With one, the
     * rows are the payable total, then the subsidy, then each account from
     * CommonUtils.filterNonDiscountPaid that paid more than zero. For example, a total of 3000
     * with a subsidy of 1000 and a balance of 2000 gives three rows in that order.
     */
    public static ScanPayResultModel from(String restaurantName, QrPayOrder qrPayOrder, QrOrderTransaction qrOrderTransaction) {
        ScanPayResultModel resultModel = new ScanPayResultModel();
        resultModel.setRestaurantName(restaurantName);
        BillAmount totalPayAmount = CommonUtils.findDefaultBillAmount(qrOrderTransaction.getOrder().getTotalPayableAmountList());
        // The total comes from the order's default payable amount, not from summing the paid
        // accounts.
        final int totalPriceInCent = totalPayAmount.getAmount();
        resultModel.setTotalPriceInCent(totalPriceInCent);
        resultModel.setPaidTime(qrPayOrder.getPaidTime());
        resultModel.setBillNumber(qrPayOrder.getBillNumber());

        List<AccountPaidAmount> accountPaidAmountList = qrOrderTransaction.getAccountPaidAmountList();
        AccountPaidAmount subsidyAmount = CommonUtils.findSubsidyDiscount(accountPaidAmountList);

        ArrayList<PayItemModelNew> itemList = new ArrayList<>();

        if (subsidyAmount == null) {
            for (AccountPaidAmount account : accountPaidAmountList) {
                int amount = account.getPaidAmount().getAmount();
                // Zero and negative amounts are dropped, so the page lists only the sources that
                // paid.
                if (amount > 0) {
                    itemList.add(new PayItemModelNew(account.getAccount().getDisplayName(), StringUtils.formatPrice(amount)));
                }
            }
        } else {
            // 应付金额
            itemList.add(new PayItemModelNew(MyApplication.getStringOrEmpty(R.string.pay_info_should_pay), StringUtils.formatPrice(totalPayAmount.getAmount())));

            // The subsidy row skips the positive-amount check that the other rows get, so a
            // subsidy of zero still shows.
            itemList.add(new PayItemModelNew(subsidyAmount.getAccount().getDisplayName(), StringUtils.formatPrice(subsidyAmount.getPaidAmount().getAmount())));
            for (AccountPaidAmount account : CommonUtils.filterNonDiscountPaid(accountPaidAmountList)) {
                int amount = account.getPaidAmount().getAmount();
                if (amount > 0) {
                    itemList.add(new PayItemModelNew(account.getAccount().getDisplayName(), StringUtils.formatPrice(amount)));
                }
            }

        }

        resultModel.setScanPayResultList(itemList);
        return resultModel;
    }

    /**
     * Uses fixed labels instead of account names, giving at most two rows: company subsidy and
     * balance, each only when its amount is above zero. The total is taken as given from
     * unifiedPaymentInfo.
     */
    public static ScanPayResultModel from(String restaurantName, QrPayOrder qrPayOrder, UnifiedPaymentInfo unifiedPaymentInfo) {
        ScanPayResultModel resultModel = new ScanPayResultModel();
        resultModel.setRestaurantName(restaurantName);
        resultModel.setTotalPriceInCent(unifiedPaymentInfo.getTotalPriceInCent());
        resultModel.setPaidTime(qrPayOrder.getPaidTime());
        resultModel.setBillNumber(qrPayOrder.getBillNumber());

        ArrayList<PayItemModelNew> itemList = new ArrayList<>();

        //公司补贴
        int corpPaidAmountInCent = unifiedPaymentInfo.fetchCorpPaidPriceInCent();
        if (corpPaidAmountInCent > 0) {
            itemList.add(new PayItemModelNew(MyApplication.getStringOrEmpty(R.string.corp_subsidy), StringUtils.formatPrice(corpPaidAmountInCent)));
        }

        //美餐余额
        int lorraraBalanceInCent = unifiedPaymentInfo.getPaymentDetail().getLorraraBalanceInCent();
        int specialAccountInCent = unifiedPaymentInfo.fetchSpecialAccountPaidInCent();

        // Balance and special-account payments merge into one balance row. For example, 500 + 300
        // gives a single row of 800, and two zeros give no row.
        int payAmount = lorraraBalanceInCent + specialAccountInCent;
        if (payAmount > 0) {
            itemList.add(new PayItemModelNew(MyApplication.getStringOrEmpty(R.string.lorrara_balance), StringUtils.formatPrice(payAmount)));
        }

        resultModel.setScanPayResultList(itemList);
        return resultModel;
    }

    /**
     * Leaves qrPayStatus at NeedPolling and dineIn false; the caller's list is stored as given.
     */
    public ScanPayResultModel(String restaurantName, int totalPriceInCent, long paidTime, String billNumber, List<PayItemModelNew> scanPayResultList) {
        this.restaurantName = restaurantName;
        this.totalPriceInCent = totalPriceInCent;
        this.paidTime = paidTime;
        this.billNumber = billNumber;
        this.scanPayResultList = scanPayResultList;
    }

    /** A dine-in order: its restaurant, net amount (paid less refunds), time and number; no pay items. */
    public ScanPayResultModel(QrPayedOrderNew order) {
        // The amount is the sum of getTotalPaid() and getRefund(), while the target time becomes
        // the paid time and the order number becomes the bill number.
        this(order.getRestaurantName(), order.getTotalPaid() + order.getRefund(), order.getTargetTime(), order.getOrderNo(), new ArrayList<>());
    }

    /** A dine-in order's result; the pages show it as any other. */
    private boolean dineIn;

    /**
     * Changes only through setDineIn; no constructor or factory here sets it.
     */
    public boolean isDineIn() {
        return dineIn;
    }

    public void setDineIn(boolean dineIn) {
        this.dineIn = dineIn;
    }

    /** The result as the order sync endpoint answers it. */
    public static ScanPayResultModel fromJson(String json) {
        // Parses with the shared Gson in JsonConfig, so JSON keys must match these field names,
        // and dineIn is read as well when present.
        return app.di.JsonConfig.gson.fromJson(json, ScanPayResultModel.class);
    }

    public String getBillNumber() {
        return billNumber;
    }

    public long getPaidTime() {
        return paidTime;
    }

    public RefundStatus getQrPayStatus() {
        return qrPayStatus;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public List<PayItemModelNew> getScanPayResultList() {
        return scanPayResultList;
    }

    public int getTotalPriceInCent() {
        return totalPriceInCent;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setPaidTime(long paidTime) {
        this.paidTime = paidTime;
    }

    public void setQrPayStatus(RefundStatus qrPayStatus) {
        this.qrPayStatus = qrPayStatus;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setScanPayResultList(List<PayItemModelNew> scanPayResultList) {
        this.scanPayResultList = scanPayResultList;
    }

    public void setTotalPriceInCent(int totalPriceInCent) {
        this.totalPriceInCent = totalPriceInCent;
    }
}
