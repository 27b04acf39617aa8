/*
 * Carries one balance record: an int amount, label and description text, rule and period strings,
 * a type code, numeric and string object ids, a recharge flag and special-account details. All
 * members are direct accessors, so nothing keeps typeCode consistent with which other fields are
 * filled.
 */
package com.lorrara.android.common.beans;

public class Balance extends BaseBean {

    /**
     * Lowercase type codes that differ from the capitalized type strings in AccountBalance, e.g.
     * subsidy here versus Subsidy there, so values from the two classes never match with
     * String.equals.
     */
    public static final String TYPE_SUBSIDY = "subsidy";
    public static final String TYPE_SPECIAL_ACCOUNT = "specialAccount";
    public static final String TYPE_USER = "user";
    public static final String TYPE_MEAL_POINT = "mealPoint";

    /** Balance left */
    private int balance;
    private String desc;
    /**
     * Numeric object id kept beside the string hashObjectId; the two are set independently, and
     * objectId defaults to 0.
     */
    private long objectId;
    private String hashObjectId;
    private String label;
    /**
     * Free string; the TYPE_ constants above list known values, but setTypeCode accepts any.
     */
    private String typeCode;
    private String rule;
    private String period;
    private String giftText;
    private boolean onlyRecharge;

    private String specialAccountId; //特殊帐户Id

    /**
     * Description text of the special account, stored next to its id and the user's id within it.
     */
    private String specialAccountDescription;

    //本人在特殊帐户中的accountUserId
    private String specialAccountUserId;

    public int getBalance() {
        return balance;
    }

    public String getDesc() {
        return desc;
    }

    public String getGiftText() {
        return giftText;
    }

    public String getHashObjectId() {
        return hashObjectId;
    }

    public String getLabel() {
        return label;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getPeriod() {
        return period;
    }

    public String getRule() {
        return rule;
    }

    public String getSpecialAccountDescription() {
        return specialAccountDescription;
    }

    public String getSpecialAccountId() {
        return specialAccountId;
    }

    public String getSpecialAccountUserId() {
        return specialAccountUserId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public boolean isOnlyRecharge() {
        return onlyRecharge;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGiftText(String giftText) {
        this.giftText = giftText;
    }

    public void setHashObjectId(String hashObjectId) {
        this.hashObjectId = hashObjectId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setOnlyRecharge(boolean onlyRecharge) {
        this.onlyRecharge = onlyRecharge;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSpecialAccountDescription(String specialAccountDescription) {
        this.specialAccountDescription = specialAccountDescription;
    }

    public void setSpecialAccountId(String specialAccountId) {
        this.specialAccountId = specialAccountId;
    }

    public void setSpecialAccountUserId(String specialAccountUserId) {
        this.specialAccountUserId = specialAccountUserId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
