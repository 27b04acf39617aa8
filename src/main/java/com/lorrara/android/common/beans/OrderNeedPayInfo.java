/*
 * Builds the price breakdown and third-party pay options shown before paying an order. Each static
 * factory reads a payment source and fills two lists in step: payItemList starts with a positive
 * total, then lists each deduction as a negative amount, while payItemListForDialog holds the same
 * deductions as positive amounts without the total. Deductions are added in a fixed order: corp or
 * account payments, then special accounts, then balance. fromNew picks between the two
 * OrderTransaction overloads by whether a subsidy payment is present.
 */
package com.lorrara.android.common.beans;

import android.app.Activity;

import app.bill.convert.CommonUtils;
import com.lorrara.android.R;

import java.util.ArrayList;
import java.util.List;

public class OrderNeedPayInfo extends BaseBean {

    /**
     * Entries are the total followed by negated deductions, e.g. total 3000 with a 1000 company
     * discount gives [total 3000, company discount -1000].
     */
    private List<PayItemModel> payItemList;
    /**
     * Same deductions as payItemList but positive and without the total row, e.g. [company
     * discount 1000] for the example above.
     */
    private List<PayItemModel> payItemListForDialog;
    private List<ThirdPay> payList;
    /**
     * Amount in cents still to be recharged, copied from getUserNeedRechargePriceInCent.
     */
    private int thirdPay;

    /**
     * Starts both item lists empty so their getters return non-null lists before any setter runs;
     * payList stays null until set.
     */
    public OrderNeedPayInfo() {
        payItemList = new ArrayList<>();
        payItemListForDialog = new ArrayList<>();
    }

    /**
     * When prices are shown, the total is getTotalPriceInCent and a positive corp-paid amount is
     * added as a deduction; otherwise the total is the unpaid amount and the corp line is skipped.
     * Special accounts and balance are added in both cases, only when above zero.
     */
    public static OrderNeedPayInfo from(Activity context, UnifiedPaymentInfo unifiedPaymentInfo) {
        OrderNeedPayInfo orderNeedPayInfo = new OrderNeedPayInfo();
        orderNeedPayInfo.setThirdPay(unifiedPaymentInfo.getUserNeedRechargePriceInCent());
        orderNeedPayInfo.setPayList(ThirdPay.buildFullData(unifiedPaymentInfo.getThirdPartyWalletList(), ThirdPay.buildBaseData(context, unifiedPaymentInfo.getPayment())));

        List<PayItemModel> listPrice = new ArrayList<>();
        List<PayItemModel> listPriceForDialog = new ArrayList<>();
        if (unifiedPaymentInfo.isShowPrice()) {
            listPrice.add(new PayItemModel(context.getString(R.string.total_price), unifiedPaymentInfo.getTotalPriceInCent()));
            int paidByCorps = unifiedPaymentInfo.fetchCorpPaidPriceInCent();
            if (paidByCorps > 0) {
                listPrice.add(new PayItemModel((context.getString(R.string.company_discount)), -paidByCorps));
                listPriceForDialog.add(new PayItemModel((context.getString(R.string.company_discount)), paidByCorps));
            }
        } else {
            listPrice.add(new PayItemModel(context.getString(R.string.total_price), unifiedPaymentInfo.getUnpaidUserToLorraraPriceInCent()));
        }
        // getSpecialAccountDetailList must not be null, since the enhanced for loop iterates it
        // directly.
        List<PaymentItemModel> specialAccountDetailList = unifiedPaymentInfo.getPaymentDetail().getSpecialAccountDetailList();
        for (PaymentItemModel selectedMoney : specialAccountDetailList) {
            if (selectedMoney.getPriceInCent() > 0) {
                listPrice.add(new PayItemModel((selectedMoney.getName()), -selectedMoney.getPriceInCent()));
                listPriceForDialog.add(new PayItemModel((selectedMoney.getName()), selectedMoney.getPriceInCent()));
            }
        }
        int lorraraBalanceInCent = unifiedPaymentInfo.getPaymentDetail().getLorraraBalanceInCent();
        if (lorraraBalanceInCent > 0) {
            listPrice.add(new PayItemModel((context.getString(R.string.lorrara_balance)), -lorraraBalanceInCent));
            listPriceForDialog.add(new PayItemModel((context.getString(R.string.lorrara_balance)), lorraraBalanceInCent));
        }

        orderNeedPayInfo.setPayItemList(listPrice);
        orderNeedPayInfo.setPayItemListForDialog(listPriceForDialog);
        return orderNeedPayInfo;
    }

    /**
     * Same layout as the UnifiedPaymentInfo overload, but the total comes from the order's default
     * bill amount, either payable or unpaid depending on showPrice.
     */
    public static OrderNeedPayInfo from(Activity activity, OrderTransaction transaction) {


        UnifiedPaymentInfo unifiedPaymentInfo = transaction.getLegacyPaymentMethod();
        OrderNeedPayInfo orderNeedPayInfo = new OrderNeedPayInfo();
        orderNeedPayInfo.setThirdPay(unifiedPaymentInfo.getUserNeedRechargePriceInCent());
        orderNeedPayInfo.setPayList(
                ThirdPay.buildFullData(
                        unifiedPaymentInfo.getThirdPartyWalletList(),
                        ThirdPay.buildBaseData(
                                activity,
                                unifiedPaymentInfo.getPayment())));

        List<PayItemModel> listPrice = new ArrayList<>();
        List<PayItemModel> listPriceForDialog = new ArrayList<>();
        if (transaction.getOrder().isShowPrice()) {
            BillAmount defaultAmountList = CommonUtils.findDefaultBillAmount(transaction.getOrder().getTotalPayableAmountList());
            listPrice.add(new PayItemModel(activity.getString(R.string.total_price), defaultAmountList.getAmount()));

            List<AccountPaidAmount> accountPaidAmountList = transaction.getAccountPaidAmountList();
            // Account payments from filterNonDiscountPaid are added without a positive-amount
            // check, unlike the special-account and balance rows below.
            List<AccountPaidAmount> newlist = CommonUtils.filterNonDiscountPaid(accountPaidAmountList);
            for (AccountPaidAmount accountPaidAmount : newlist) {
                listPrice.add(new PayItemModel(accountPaidAmount.getAccount().getDisplayName(), -accountPaidAmount.getPaidAmount().getAmount()));
                listPriceForDialog.add(new PayItemModel(accountPaidAmount.getAccount().getDisplayName(), accountPaidAmount.getPaidAmount().getAmount()));
            }


        } else {
            BillAmount defaultAmountList = CommonUtils.findDefaultBillAmount(transaction.getOrder().getTotalUnpaidAmountList());
            listPrice.add(new PayItemModel(activity.getString(R.string.total_price), defaultAmountList.getAmount()));
        }
        // Special accounts and balance still come from the legacy payment method, so
        // getLegacyPaymentMethod must be non-null on this path.
        PaymentDetail paymentDetail = transaction.getLegacyPaymentMethod().getPaymentDetail();

        List<PaymentItemModel> specialAccountDetailList = paymentDetail.getSpecialAccountDetailList();
        for (PaymentItemModel selectedMoney : specialAccountDetailList) {
            if (selectedMoney.getPriceInCent() > 0) {
                listPrice.add(new PayItemModel((selectedMoney.getName()), -selectedMoney.getPriceInCent()));
                listPriceForDialog.add(new PayItemModel((selectedMoney.getName()), selectedMoney.getPriceInCent()));
            }
        }
        int balance = paymentDetail.getLorraraBalanceInCent();
        if (balance > 0) {
            listPrice.add(new PayItemModel((activity.getString(R.string.lorrara_balance)), -balance));
            listPriceForDialog.add(new PayItemModel((activity.getString(R.string.lorrara_balance)), balance));
        }

        orderNeedPayInfo.setPayItemList(listPrice);
        orderNeedPayInfo.setPayItemListForDialog(listPriceForDialog);
        return orderNeedPayInfo;
    }

    /**
     * personalMoney is inserted right after the total, ahead of the other account payments, and
     * only when prices are shown; in the unpaid branch it is not added to either list.
     */
    public static OrderNeedPayInfo from(Activity activity, OrderTransaction transaction, AccountPaidAmount personalMoney) {
        UnifiedPaymentInfo unifiedPaymentInfo = transaction.getLegacyPaymentMethod();
        OrderNeedPayInfo orderNeedPayInfo = new OrderNeedPayInfo();
        orderNeedPayInfo.setThirdPay(unifiedPaymentInfo.getUserNeedRechargePriceInCent());
        orderNeedPayInfo.setPayList(
                ThirdPay.buildFullData(
                        unifiedPaymentInfo.getThirdPartyWalletList(),
                        ThirdPay.buildBaseData(
                                activity,
                                unifiedPaymentInfo.getPayment())));

        List<PayItemModel> listPrice = new ArrayList<>();
        List<PayItemModel> listPriceForDialog = new ArrayList<>();
        if (transaction.getOrder().isShowPrice()) {
            BillAmount defaultAmountList = CommonUtils.findDefaultBillAmount(transaction.getOrder().getTotalPayableAmountList());
            listPrice.add(new PayItemModel(activity.getString(R.string.total_price), defaultAmountList.getAmount()));

            listPrice.add(new PayItemModel(personalMoney.getAccount().getDisplayName(), -personalMoney.getPaidAmount().getAmount()));
            listPriceForDialog.add(new PayItemModel(personalMoney.getAccount().getDisplayName(), personalMoney.getPaidAmount().getAmount()));

            List<AccountPaidAmount> accountPaidAmountList = transaction.getAccountPaidAmountList();
            List<AccountPaidAmount> newlist = CommonUtils.filterNonDiscountPaid(accountPaidAmountList);
            for (AccountPaidAmount accountPaidAmount : newlist) {
                listPrice.add(new PayItemModel(accountPaidAmount.getAccount().getDisplayName(), -accountPaidAmount.getPaidAmount().getAmount()));
                listPriceForDialog.add(new PayItemModel(accountPaidAmount.getAccount().getDisplayName(), accountPaidAmount.getPaidAmount().getAmount()));
            }


        } else {
            BillAmount defaultAmountList = CommonUtils.findDefaultBillAmount(transaction.getOrder().getTotalUnpaidAmountList());
            listPrice.add(new PayItemModel(activity.getString(R.string.total_price), defaultAmountList.getAmount()));

        }
        PaymentDetail paymentDetail = transaction.getLegacyPaymentMethod().getPaymentDetail();

        List<PaymentItemModel> specialAccountDetailList = paymentDetail.getSpecialAccountDetailList();
        for (PaymentItemModel selectedMoney : specialAccountDetailList) {
            if (selectedMoney.getPriceInCent() > 0) {
                listPrice.add(new PayItemModel((selectedMoney.getName()), -selectedMoney.getPriceInCent()));
                listPriceForDialog.add(new PayItemModel((selectedMoney.getName()), selectedMoney.getPriceInCent()));
            }
        }
        int balance = paymentDetail.getLorraraBalanceInCent();
        if (balance > 0) {
            listPrice.add(new PayItemModel((activity.getString(R.string.lorrara_balance)), -balance));
            listPriceForDialog.add(new PayItemModel((activity.getString(R.string.lorrara_balance)), balance));
        }

        orderNeedPayInfo.setPayItemList(listPrice);
        orderNeedPayInfo.setPayItemListForDialog(listPriceForDialog);
        return orderNeedPayInfo;
    }

    /**
     * findSubsidyDiscount decides the overload: a null result falls back to the two-argument form,
     * and any other result is passed on as personalMoney.
     */
    public static OrderNeedPayInfo fromNew(Activity activity, OrderTransaction transaction) {
        AccountPaidAmount personalMoney = CommonUtils.findSubsidyDiscount(transaction.getAccountPaidAmountList());
        if (personalMoney == null) {
            return from(activity, transaction);
        } else {
            return from(activity, transaction, personalMoney);
        }
    }

    public List<PayItemModel> getPayItemList() {
        return payItemList;
    }

    public List<PayItemModel> getPayItemListForDialog() {
        return payItemListForDialog;
    }

    public List<ThirdPay> getPayList() {
        return payList;
    }

    public int getThirdPay() {
        return thirdPay;
    }

    public void setPayItemList(List<PayItemModel> payItemList) {
        this.payItemList = payItemList;
    }

    public void setPayItemListForDialog(List<PayItemModel> payItemListForDialog) {
        this.payItemListForDialog = payItemListForDialog;
    }

    public void setPayList(List<ThirdPay> payList) {
        this.payList = payList;
    }

    public void setThirdPay(int thirdPay) {
        this.thirdPay = thirdPay;
    }

}
