/*
 * Carries a fuller account-balance record than AccountBalance, with the same display, type,
 * recharge, legacy and special-account fields. It adds an account id, description and rule text,
 * and recharge and refund permission flags. It also adds a legacy balance, a recharge activity
 * amount and a flag for showing the legacy general balance bill. Every member is a direct field
 * accessor with no checks or conversions, so callers own all consistency between fields, and unset
 * values stay null, false or 0.
 */
package com.lorrara.android.common.beans;

public class AccountBalanceModel extends BaseBean {

    /**
     * Balance as a BillBalance object, while legacyBalance below is a plain int; the two are
     * independent and neither is computed from the other.
     */
    private BillBalance balance;
    /**
     * Amount tied to a recharge activity as a BillAmount; it is held apart from
     * hasRechargePromotion and activityTitle, and nothing here requires them to agree.
     */
    private BillAmount rechargeActivityAmount;
    private String accountId;

    private String displayName;
    private String type;
    private String description;
    private String rule;
    private String giftText;
    /**
     * Permission flags for recharging and refunding; both default to false, so an object built
     * without setting them reports false for each.
     */
    private boolean allowRecharge;
    private boolean allowBalanceRefund;
    /**
     * Independent of allowRecharge; each is set separately, so any combination of the two can
     * occur.
     */
    private boolean onlyRecharge;
    private boolean isLegacy;
    /**
     * Legacy balance as an int with no unit stated in this class; it defaults to 0.
     */
    private int legacyBalance;
    private long legacyId;
    /**
     * Flag for showing the legacy general balance bill, stored as given and not derived from
     * isLegacy.
     */
    private boolean showLegacyGeneralBalanceBill;

    private String specialAccountId; //特殊帐户Id

    //本人在特殊帐户中的accountUserId
    private String specialAccountUserId;
    private String activityTitle;

    private boolean hasRechargePromotion; //是否有充值推广活动
    private String rn;
    private String legacyRule;
    private String legacyDescription;
    private String legacyPeriod;
    /**
     * String hash form of the legacy id, held separately from the numeric legacyId.
     */
    private String legacyHashId;

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getAccountId() {
        return accountId;
    }

    public BillBalance getBalance() {
        return balance;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGiftText() {
        return giftText;
    }

    public int getLegacyBalance() {
        return legacyBalance;
    }

    public String getLegacyDescription() {
        return legacyDescription;
    }

    public String getLegacyHashId() {
        return legacyHashId;
    }

    public long getLegacyId() {
        return legacyId;
    }

    public String getLegacyPeriod() {
        return legacyPeriod;
    }

    public String getLegacyRule() {
        return legacyRule;
    }

    public BillAmount getRechargeActivityAmount() {
        return rechargeActivityAmount;
    }

    public String getRn() {
        return rn;
    }

    public String getRule() {
        return rule;
    }

    public String getSpecialAccountId() {
        return specialAccountId;
    }

    public String getSpecialAccountUserId() {
        return specialAccountUserId;
    }

    public String getType() {
        return type;
    }

    public boolean isAllowBalanceRefund() {
        return allowBalanceRefund;
    }

    public boolean isAllowRecharge() {
        return allowRecharge;
    }

    public boolean isHasRechargePromotion() {
        return hasRechargePromotion;
    }

    public boolean isLegacy() {
        return isLegacy;
    }

    public boolean isOnlyRecharge() {
        return onlyRecharge;
    }

    public boolean isShowLegacyGeneralBalanceBill() {
        return showLegacyGeneralBalanceBill;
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

    public void setBalance(BillBalance balance) {
        this.balance = balance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGiftText(String giftText) {
        this.giftText = giftText;
    }

    public void setHasRechargePromotion(boolean hasRechargePromotion) {
        this.hasRechargePromotion = hasRechargePromotion;
    }

    /**
     * The setter is named setLegacy but writes the field isLegacy, which the isLegacy() getter
     * returns.
     */
    public void setLegacy(boolean legacy) {
        isLegacy = legacy;
    }

    public void setLegacyBalance(int legacyBalance) {
        this.legacyBalance = legacyBalance;
    }

    public void setLegacyDescription(String legacyDescription) {
        this.legacyDescription = legacyDescription;
    }

    public void setLegacyHashId(String legacyHashId) {
        this.legacyHashId = legacyHashId;
    }

    public void setLegacyId(long legacyId) {
        this.legacyId = legacyId;
    }

    public void setLegacyPeriod(String legacyPeriod) {
        this.legacyPeriod = legacyPeriod;
    }

    public void setLegacyRule(String legacyRule) {
        this.legacyRule = legacyRule;
    }

    public void setOnlyRecharge(boolean onlyRecharge) {
        this.onlyRecharge = onlyRecharge;
    }

    public void setRechargeActivityAmount(BillAmount rechargeActivityAmount) {
        this.rechargeActivityAmount = rechargeActivityAmount;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShowLegacyGeneralBalanceBill(boolean showLegacyGeneralBalanceBill) {
        this.showLegacyGeneralBalanceBill = showLegacyGeneralBalanceBill;
    }

    public void setSpecialAccountId(String specialAccountId) {
        this.specialAccountId = specialAccountId;
    }

    public void setSpecialAccountUserId(String specialAccountUserId) {
        this.specialAccountUserId = specialAccountUserId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
