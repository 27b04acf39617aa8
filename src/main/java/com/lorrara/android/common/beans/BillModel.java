/*
 * Mutable bean for one bill entry, of the kind that BillModelWrapper returns in pages. It carries
 * amounts, timestamps, validity bounds, a free-form indicators map and nested BillAmount and
 * RechargeValidityPeriod objects, each exposed through a plain getter and setter with no checks or
 * derived values. Many fields match BillV2, but here getUserPaidInCent returns the stored value
 * unchanged, sign included.
 */
package com.lorrara.android.common.beans;

import app.balance.AccountScene;

import java.util.Map;

public class BillModel extends BaseBean {
    /**
     * Unset int, long and boolean fields read as 0 or false, so an absent value looks the same as
     * a real zero; object fields stay null until set.
     */
    private int amountInCent;
    private AccountScene billPage;
    private String billSource;
    private String billType;
    private long createTime;
    private String displayName;
    /**
     * The getter returns this same map reference, so changes a caller makes to it alter this
     * bean's state.
     */
    private Map<String, String> indicators;
    /**
     * The accessors for this field are named isLegacy and setLegacy.
     */
    private boolean isLegacy;
    private String label;
    private int mealPoint;
    private BillAmount rechargeActivityAmount;
    private String rechargeSourceDisplayName;
    private RechargeValidityPeriod rechargeValidityPeriod;
    private String referenceId;
    private String rn;
    private boolean showPrice;
    private String specialAccountUserId;
    private String uniqueId;
    /**
     * Unlike BillV2, a negative value here is returned with its sign, for example -1500 stays
     * -1500.
     */
    private int userPaidInCent;
    /**
     * validFrom and validTo are independent longs; nothing here checks that validFrom is not after
     * validTo.
     */
    private long validFrom;
    private long validTo;

    public int getAmountInCent() {
        return this.amountInCent;
    }

    public AccountScene getBillPage() {
        return this.billPage;
    }

    public String getBillSource() {
        return this.billSource;
    }

    public String getBillType() {
        return this.billType;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Map<String, String> getIndicators() {
        return this.indicators;
    }

    public String getLabel() {
        return this.label;
    }

    public int getMealPoint() {
        return this.mealPoint;
    }

    public BillAmount getRechargeActivityAmount() {
        return this.rechargeActivityAmount;
    }

    public String getRechargeSourceDisplayName() {
        return this.rechargeSourceDisplayName;
    }

    public RechargeValidityPeriod getRechargeValidityPeriod() {
        return this.rechargeValidityPeriod;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public String getRn() {
        return this.rn;
    }

    public String getSpecialAccountUserId() {
        return this.specialAccountUserId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public int getUserPaidInCent() {
        return this.userPaidInCent;
    }

    public long getValidFrom() {
        return this.validFrom;
    }

    public long getValidTo() {
        return this.validTo;
    }

    public boolean isLegacy() {
        return this.isLegacy;
    }

    public boolean isShowPrice() {
        return this.showPrice;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }

    public void setBillPage(AccountScene accountScene) {
        this.billPage = accountScene;
    }

    public void setBillSource(String billSource) {
        this.billSource = billSource;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIndicators(Map<String, String> map) {
        this.indicators = map;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLegacy(boolean isLegacy) {
        this.isLegacy = isLegacy;
    }

    public void setMealPoint(int mealPoint) {
        this.mealPoint = mealPoint;
    }

    public void setRechargeActivityAmount(BillAmount billAmount) {
        this.rechargeActivityAmount = billAmount;
    }

    public void setRechargeSourceDisplayName(String rechargeSourceDisplayName) {
        this.rechargeSourceDisplayName = rechargeSourceDisplayName;
    }

    public void setRechargeValidityPeriod(RechargeValidityPeriod rechargeValidityPeriod) {
        this.rechargeValidityPeriod = rechargeValidityPeriod;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setSpecialAccountUserId(String specialAccountUserId) {
        this.specialAccountUserId = specialAccountUserId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserPaidInCent(int userPaidInCent) {
        this.userPaidInCent = userPaidInCent;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

}
