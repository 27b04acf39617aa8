/*
 * Per-day summary of an order count and restaurant availability, with value equality over both
 * fields.
 */
package app.order.model;

public final class DateStatus {
    public final boolean isRestaurantAvailable;
    public final int orderCount;

    public DateStatus(int orderCount, boolean isRestaurantAvailable) {
        this.orderCount = orderCount;
        this.isRestaurantAvailable = isRestaurantAvailable;
    }

    /** A day has a record when it holds an order. */
    public final boolean getHasRecord() {
        // Any positive count qualifies: 3 gives true, while 0 or a negative count gives false.
        return this.orderCount > 0;
    }

    /**
     * Alias of orderCount for callers that read getCount.
     */
    public final int getCount() {
        return this.orderCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateStatus)) {
            return false;
        }
        DateStatus dateStatus = (DateStatus) obj;
        return this.orderCount == dateStatus.orderCount && this.isRestaurantAvailable == dateStatus.isRestaurantAvailable;
    }

    @Override
    public final int hashCode() {
        // Count times 31 plus the flag hash. A count of 2 with availability true gives 62 + 1231 =
        // 1293.
        return Boolean.hashCode(this.isRestaurantAvailable) + (Integer.hashCode(this.orderCount) * 31);
    }

    @Override
    public final String toString() {
        return "DateStatus(orderCount=" + this.orderCount + ", isRestaurantAvailable=" + this.isRestaurantAvailable + ")";
    }
}
