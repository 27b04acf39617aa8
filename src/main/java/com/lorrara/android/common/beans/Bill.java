/*
 * Holds one bill record: restaurant, corporate and user identifiers, a type and number, a
 * timestamp, several int amounts, and two nested detail payloads, v2 as BillDetail and v3 as
 * BillDetailV3. Every member is a plain getter or setter with no validation or derived values.
 * Callers decide which of the two detail payloads to read.
 */
package com.lorrara.android.common.beans;

public class Bill extends BaseBean {
    private int restaurantId;
    private String type;
    private String billNumber;
    private String description;
    /**
     * Both nested payloads are stored independently. Nothing here checks that only one is set, so
     * either or both may be null.
     */
    private BillDetail v2;
    private BillDetailV3 v3;
    private String restaurantName;
    /**
     * A long, unlike the int timestamp in BillDetailNew, so the two types cannot be assigned to
     * each other without a cast.
     */
    private long timestamp;
    /**
     * The amounts sum, corpPaid, userPaid and userBalance are stored as given. Nothing here checks
     * that corpPaid plus userPaid equals sum.
     */
    private int sum;
    private String bill;
    private String corpName;
    private int corpPaid;
    private int userPaid;
    private int userBalance;
    private int userId;
    private String bizId;


    public int getRestaurantId() {
        return restaurantId;
    }

    public String getType() {
        return type;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getDescription() {
        return description;
    }

    public BillDetail getV2() {
        return v2;
    }

    public BillDetailV3 getV3() {
        return v3;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSum() {
        return sum;
    }

    public String getBill() {
        return bill;
    }

    public String getCorpName() {
        return corpName;
    }

    public int getCorpPaid() {
        return corpPaid;
    }

    public int getUserPaid() {
        return userPaid;
    }

    public int getUserBalance() {
        return userBalance;
    }

    public int getUserId() {
        return userId;
    }

    public String getBizId() {
        return bizId;
    }

    /**
     * The setters accept any value, including negatives and null, because this class keeps no
     * invariants.
     */
    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setV2(BillDetail v2) {
        this.v2 = v2;
    }

    public void setV3(BillDetailV3 v3) {
        this.v3 = v3;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setCorpPaid(int corpPaid) {
        this.corpPaid = corpPaid;
    }

    public void setUserPaid(int userPaid) {
        this.userPaid = userPaid;
    }

    public void setUserBalance(int userBalance) {
        this.userBalance = userBalance;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
