/*
 * Lists products for a user order as an immutable value: a list of GroupDetail entries, five
 * string identifiers and a totalCount. Equality, hash and text all walk the fields in declaration
 * order. Every object field must be non-null for equals and hashCode, which dereference them
 * without checks.
 */
package app.order3;

import app.cardadd.AppendHelper;
import java.util.List;
import app.ui6.HashUtils;
import app.checkout.api.HashCombiner;
import java.util.ArrayList;

public final class UserOrderProductList {
    public final List<GroupDetail> details;

    public final String mealPlanId;

    public final String menuCalendarId;

    public final String menuSectionId;

    public final String productId;

    public final String restaurantId;
    /**
     * Stored as passed; nothing here checks it against the counts inside details.
     */
    public final int totalCount;

    /**
     * Five String parameters sit side by side, so swapped identifiers compile without complaint;
     * the constructor stores everything as given.
     */
    public UserOrderProductList(List<GroupDetail> details, String mealPlanId, String menuCalendarId, String menuSectionId, String productId, String restaurantId, int totalCount) {
        this.details = details;
        this.mealPlanId = mealPlanId;
        this.menuCalendarId = menuCalendarId;
        this.menuSectionId = menuSectionId;
        this.productId = productId;
        this.restaurantId = restaurantId;
        this.totalCount = totalCount;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Stops at the first mismatch, comparing the list and strings with equals and
            // totalCount with ==.
            return (obj instanceof UserOrderProductList) && this.details.equals(((UserOrderProductList) obj).details) && this.mealPlanId.equals(((UserOrderProductList) obj).mealPlanId) && this.menuCalendarId.equals(((UserOrderProductList) obj).menuCalendarId) && this.menuSectionId.equals(((UserOrderProductList) obj).menuSectionId) && this.productId.equals(((UserOrderProductList) obj).productId) && this.restaurantId.equals(((UserOrderProductList) obj).restaurantId) && this.totalCount == ((UserOrderProductList) obj).totalCount;
        }
        return true;
    }

    public final int hashCode() {
        // The details hash times 31 seeds the chain, each identifier from mealPlanId to
        // restaurantId is combined in turn with 31, and totalCount is added last, since
        // Integer.hashCode returns the int itself.
        return Integer.hashCode(this.totalCount) + HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.details.hashCode() * 31, 31, this.mealPlanId), 31, this.menuCalendarId), 31, this.menuSectionId), 31, this.productId), 31, this.restaurantId);
    }

    public final String toString() {
        // The printed label is UserOrderProductListV1, with fields in declaration order.
        StringBuilder sb = new StringBuilder("UserOrderProductListV1(details=");
        sb.append(this.details);
        sb.append(", mealPlanId=");
        sb.append(this.mealPlanId);
        sb.append(", menuCalendarId=");
        HashCombiner.wrap(sb, this.menuCalendarId, ", menuSectionId=", this.menuSectionId, ", productId=");
        HashCombiner.wrap(sb, this.productId, ", restaurantId=", this.restaurantId, ", totalCount=");
        return AppendHelper.appendAndBuild(this.totalCount, ")", sb);
    }
}
