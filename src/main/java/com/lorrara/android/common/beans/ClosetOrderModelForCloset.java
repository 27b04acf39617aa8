/*
 * Bundles an order id, closet code, cleared flag and the corp order id used for clearing, all set
 * at once by the single constructor and still mutable through setters.
 */
package com.lorrara.android.common.beans;

public class ClosetOrderModelForCloset extends BaseBean {
    private String closetCode;
    private int corpOrderIdForClear;
    private boolean isClosetCleared;
    private String orderId;

    /**
     * Argument order is orderId, closetCode, cleared flag, then corpOrderIdForClear, which differs
     * from field declaration order; the first two are both String, so swapping them still
     * compiles.
     */
    public ClosetOrderModelForCloset(String orderId2, String closetCode2, boolean isClosetCleared2, int corpOrderIdForClear2) {
        this.orderId = orderId2;
        this.closetCode = closetCode2;
        this.isClosetCleared = isClosetCleared2;
        this.corpOrderIdForClear = corpOrderIdForClear2;
    }

    public String getClosetCode() {
        return this.closetCode;
    }

    public int getCorpOrderIdForClear() {
        return this.corpOrderIdForClear;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public boolean isClosetCleared() {
        return this.isClosetCleared;
    }

    public void setClosetCleared(boolean closetCleared) {
        this.isClosetCleared = closetCleared;
    }

    public void setClosetCode(String closetCode2) {
        this.closetCode = closetCode2;
    }

    public void setCorpOrderIdForClear(int corpOrderIdForClear2) {
        this.corpOrderIdForClear = corpOrderIdForClear2;
    }

    public void setOrderId(String orderId2) {
        this.orderId = orderId2;
    }
}
