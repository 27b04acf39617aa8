/*
 * Holds one account's balance entry: the balance itself, a display name and type string, recharge
 * flags, legacy-account details and special-account identifiers, all exposed through plain getters
 * and setters. Nothing is validated or derived, so every value read back is exactly what was last
 * set, and unset fields keep Java defaults (null, false, 0). AccountBalanceWrapper carries a list
 * of these, and AccountBalanceModel repeats these fields and adds more.
 */
package com.lorrara.android.common.beans;

public class AccountBalance extends BaseBean {

    /**
     * Known values for the type field; they are capitalized strings and do not match Balance's
     * lowercase type codes, so equality checks must use the constants from the class whose data is
     * being compared.
     */
    public static final String TYPE_CHECKOUT_PERSONAL_BALANCE = "CheckoutPersonalBalance";
    public static final String TYPE_NEW_MEAL_POINT = "MealPoint";
    public static final String TYPE_NEW_SPECIAL_ACCOUNT = "SpecialPersonalBalance";
    public static final String TYPE_NEW_SUBSIDY = "Subsidy";
    public static final String TYPE_NEW_TPW = "TPW";
    public static final String TYPE_NEW_USER = "GeneralPersonalBalance";
    public static final String TYPE_NEW_CREDIT = "Credit";

    /**
     * Balance amount as a BillBalance object; null until setBalance is called.
     */
    private BillBalance balance;

    private String displayName;
    private String type;

    private String giftText;
    private boolean onlyRecharge;
    /**
     * Marks the entry as legacy; legacyId, legacyPeriod, legacyHashId, legacyRule and
     * legacyDescription group with it, though nothing here ties their presence to this flag.
     */
    private boolean isLegacy;
    /**
     * Numeric legacy id kept alongside the string legacyHashId; it is 0 when never set.
     */
    private long legacyId;

    private String specialAccountId; //特殊帐户Id

    //本人在特殊帐户中的accountUserId
    private String specialAccountUserId;
    private String activityTitle;
    private boolean hasRechargePromotion; //是否有充值推广活动
    private String rn;
    private String legacyPeriod;
    private String legacyHashId;
    private String legacyRule;
    private String legacyDescription;

    public String getActivityTitle() {
        return activityTitle;
    }

    public BillBalance getBalance() {
        return balance;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGiftText() {
        return giftText;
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

    public String getRn() {
        return rn;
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

    public boolean isHasRechargePromotion() {
        return hasRechargePromotion;
    }

    public boolean isLegacy() {
        return isLegacy;
    }

    public boolean isOnlyRecharge() {
        return onlyRecharge;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setBalance(BillBalance balance) {
        this.balance = balance;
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
     * The setter is named setLegacy while the getter is isLegacy, and both use the field isLegacy.
     */
    public void setLegacy(boolean legacy) {
        isLegacy = legacy;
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

    public void setRn(String rn) {
        this.rn = rn;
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
