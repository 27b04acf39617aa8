/*
 * Describes a restriction: three id lists (areas, cafeterias and dine-in merchants), a meal plan
 * id and a RestrictionType. equals compares the three lists element by element, the meal plan id
 * by value and the type by reference. hashCode folds the same five fields in declaration order, so
 * equal restrictions hash alike.
 */
package app.model4;

import app.request.RestrictionType;
import app.ui6.HashUtils;
import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class Restriction2 {
    /**
     * These lists are raw ArrayList, so this class does not fix their element types. List equality
     * is order-sensitive, so the same ids in a different order make two restrictions unequal.
     */
    public final ArrayList areaIds;
    public final ArrayList cafeteriaIds;
    public final ArrayList dinnerInMerchantIds;
    public final String mealplanId;
    public final RestrictionType type;

    public Restriction2(ArrayList areaIds, ArrayList cafeteriaIds, ArrayList dinnerInMerchantIds, String mealplanId, RestrictionType type) {
        this.areaIds = areaIds;
        this.cafeteriaIds = cafeteriaIds;
        this.dinnerInMerchantIds = dinnerInMerchantIds;
        this.mealplanId = mealplanId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Restriction2)) {
            return false;
        }
        Restriction2 restriction2 = (Restriction2) obj;
        // A null in any field throws NullPointerException once the comparison reaches it, rather
        // than returning false.
        if (this.areaIds.equals(restriction2.areaIds) && this.cafeteriaIds.equals(restriction2.cafeteriaIds) && this.dinnerInMerchantIds.equals(restriction2.dinnerInMerchantIds) && this.mealplanId.equals(restriction2.mealplanId) && this.type == restriction2.type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts with areaIds * 31, folds in cafeteriaIds and then dinnerInMerchantIds with
        // BuilderHelpers.hashObject, then mealplanId with HashUtils.combineString, and adds the
        // type's hash last.
        return this.type.hashCode() + HashUtils.combineString(BuilderHelpers.hashObject(this.dinnerInMerchantIds, BuilderHelpers.hashObject(this.cafeteriaIds, this.areaIds.hashCode() * 31, 31), 31), 31, this.mealplanId);
    }

    @Override
    public final String toString() {
        // The label is Restriction, not Restriction2.
        StringBuilder sb = new StringBuilder("Restriction(areaIds=");
        sb.append(this.areaIds);
        sb.append(", cafeteriaIds=");
        sb.append(this.cafeteriaIds);
        sb.append(", dinnerInMerchantIds=");
        sb.append(this.dinnerInMerchantIds);
        sb.append(", mealplanId=");
        sb.append(this.mealplanId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
