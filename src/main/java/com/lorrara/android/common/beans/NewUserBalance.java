/*
 * Describes one balance account of a user: ids and names, a BillAmount balance and activity
 * amount, lists of cafeteria and meal plan names, a description and three permission or display
 * flags. It only stores and returns values; nothing here combines the balance with the activity
 * amount or checks the flags against each other.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class NewUserBalance extends BaseBean {
    private String accountId;

    private String activityTitle;

    /**
     * The three booleans start false until set, so an object without them reports refund and
     * recharge as not allowed and the legacy bill as hidden.
     */
    private boolean allowBalanceRefund;

    private boolean allowRecharge;

    /**
     * balance and rechargeActivityAmount are separate BillAmount objects, and this class never
     * adds them, so the caller has to compute any total.
     */
    private BillAmount balance;

    /**
     * The setters store the List references passed in, and the getters return those same
     * references, so changes made through a getter's result show up in this object.
     */
    private List<String> cafeteriaNames;

    private String description;

    private String legacySpecialAccountUserId;

    private List<String> mealplanNames;

    private String name;

    private BillAmount rechargeActivityAmount;

    private String rn;

    private boolean showLegacyGeneralBalanceBill;

    public String getAccountId() {
        return this.accountId;
    }

    public String getActivityTitle() {
        return this.activityTitle;
    }

    public BillAmount getBalance() {
        return this.balance;
    }

    public List<String> getCafeteriaNames() {
        return this.cafeteriaNames;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLegacySpecialAccountUserId() {
        return this.legacySpecialAccountUserId;
    }

    public List<String> getMealplanNames() {
        return this.mealplanNames;
    }

    public String getName() {
        return this.name;
    }

    public BillAmount getRechargeActivityAmount() {
        return this.rechargeActivityAmount;
    }

    public String getRn() {
        return this.rn;
    }

    public boolean isAllowBalanceRefund() {
        return this.allowBalanceRefund;
    }

    public boolean isAllowRecharge() {
        return this.allowRecharge;
    }

    public boolean isShowLegacyGeneralBalanceBill() {
        return this.showLegacyGeneralBalanceBill;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setAllowBalanceRefund(boolean allowBalanceRefund) {
        this.allowBalanceRefund = allowBalanceRefund;
    }

    public void setAllowRecharge(boolean allowRecharge) {
        this.allowRecharge = allowRecharge;
    }

    public void setBalance(BillAmount billAmount) {
        this.balance = billAmount;
    }

    public void setCafeteriaNames(List<String> cafeteriaNames) {
        this.cafeteriaNames = cafeteriaNames;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLegacySpecialAccountUserId(String legacySpecialAccountUserId) {
        this.legacySpecialAccountUserId = legacySpecialAccountUserId;
    }

    public void setMealplanNames(List<String> mealplanNames) {
        this.mealplanNames = mealplanNames;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRechargeActivityAmount(BillAmount billAmount) {
        this.rechargeActivityAmount = billAmount;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setShowLegacyGeneralBalanceBill(boolean showLegacyGeneralBalanceBill) {
        this.showLegacyGeneralBalanceBill = showLegacyGeneralBalanceBill;
    }
}
