/*
 * Describes one bill entry and defines the string constants for bill sources, indicator keys,
 * validity periods, tags and bill types. Fields are set and read through plain accessors. The
 * exception is getUserPaidInCent, which returns the absolute value of the stored amount. Most
 * constants share a value with another one, so a string on its own cannot show which group it came
 * from.
 */
package com.lorrara.android.common.beans;

import app.balance.AccountScene;

import java.util.List;
import java.util.Map;

public class BillV2 extends BaseBean {
    /**
     * The BILL_SOURCE_ values are the ones defined here to set beside the billSource field.
     */
    public static final String BILL_SOURCE_IN_STORE = "libraBill";
    public static final String BILL_SOURCE_TAKE_OUT = "corpOrderUser";
    /**
     * The KEY_ and TYPE_ groups overlap: deduct, makeup, rebate, refund and refundtobalance each
     * appear in both, and TYPE_REFUND_NEW equals KEY_REFUND_NEW.
     */
    public static final String KEY_ASYNC_WITHDRAW_STATUS = "asyncWithdrawStatus";
    public static final String KEY_DEDUCT = "deduct";
    public static final String KEY_MAKEUP = "makeup";
    public static final String KEY_PERIOD = "period";
    public static final String KEY_REBATE = "rebate";
    public static final String KEY_REFUND = "refund";
    public static final String KEY_REFUND_NEW = "refundtobalance";
    public static final String PERIOD_ALWAYS = "always";
    public static final String PERIOD_CYCLE = "cycle";
    public static final String PERIOD_DAILY = "daily";
    public static final String PERIOD_MONTHLY = "monthly";
    public static final String PERIOD_TILL = "till";
    public static final String PERIOD_WEEKLY = "weekly";
    /**
     * Tag constants are lowercase; matching them against the tags list with equals is
     * case-sensitive.
     */
    public static final String TAG_MEAL_POINT = "mealpoint";
    public static final String TAG_SUBSIDY = "subsidy";
    public static final String TYPE_CONSUME = "consume";
    public static final String TYPE_DEDUCT = "deduct";
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_MAKEUP = "makeup";
    public static final String TYPE_REBATE = "rebate";
    public static final String TYPE_RECHARGE = "recharge";
    public static final String TYPE_REFUND = "refund";
    public static final String TYPE_REFUNDING = "refunding";
    public static final String TYPE_REFUND_NEW = "refundtobalance";
    public static final String TYPE_RESET_BALANCE = "resetbalance";
    public static final String TYPE_WITHDRAW = "withdraw";
    public static final String TYPE_WITHDRAW_NEW = "refundtocoin";
    private int afterChanged;
    private int amountInCent;
    private AccountScene billPage;
    private String billSource;
    private String billType;
    private long createTime;
    private Map<String, String> indicators;
    /**
     * The accessors for this field are named isIsChanged and setIsChanged.
     */
    private boolean isChanged;
    private String label;
    private int mealPoint;
    private String referenceId;
    private boolean showPrice;
    private String specialAccountUserId;
    /**
     * Null until setTags is called, not an empty list.
     */
    private List<String> tags;
    private long targetTime;
    private String uniqueId;
    private int userPaidInCent;
    private long validFrom;
    /**
     * validFrom and validTo are separate longs; nothing here orders or checks them.
     */
    private long validTo;

    public int getAfterChanged() {
        return this.afterChanged;
    }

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

    public Map<String, String> getIndicators() {
        return this.indicators;
    }

    public String getLabel() {
        return this.label;
    }

    public int getMealPoint() {
        return this.mealPoint;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public String getSpecialAccountUserId() {
        return this.specialAccountUserId;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public long getTargetTime() {
        return this.targetTime;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public int getUserPaidInCent() {
        // Drops the sign, so -1500 and 1500 both return 1500. Integer.MIN_VALUE stays negative
        // because Math.abs cannot represent its positive value in an int.
        return Math.abs(this.userPaidInCent);
    }

    public long getValidFrom() {
        return this.validFrom;
    }

    public long getValidTo() {
        return this.validTo;
    }

    public boolean isIsChanged() {
        return this.isChanged;
    }

    public boolean isShowPrice() {
        return this.showPrice;
    }

    public void setAfterChanged(int afterChanged) {
        this.afterChanged = afterChanged;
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

    public void setIndicators(Map<String, String> map) {
        this.indicators = map;
    }

    public void setIsChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMealPoint(int mealPoint) {
        this.mealPoint = mealPoint;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setSpecialAccountUserId(String specialAccountUserId) {
        this.specialAccountUserId = specialAccountUserId;
    }

    public void setTags(List<String> list) {
        this.tags = list;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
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
