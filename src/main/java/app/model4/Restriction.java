/*
 * Combines three id lists (areas, cafeterias and dinner-in merchants), a meal plan id and a
 * RestrictionType. It gives them value equality, a hash and a text form over all five fields.
 */
package app.model4;

import app.order3.BuilderHelpers;
import app.request.RestrictionType;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class Restriction {
    public final ArrayList areaIds;
    public final ArrayList cafeteriaIds;
    public final ArrayList dinnerInMerchantIds;
    public final String mealplanId;
    public final RestrictionType type;

    public Restriction(ArrayList areaIds, ArrayList cafeteriaIds, ArrayList dinnerInMerchantIds, String mealplanId, RestrictionType type) {
        this.areaIds = areaIds;
        this.cafeteriaIds = cafeteriaIds;
        this.dinnerInMerchantIds = dinnerInMerchantIds;
        this.mealplanId = mealplanId;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Restriction)) {
            return false;
        }
        Restriction restriction = (Restriction) obj;
        // The three lists must match element by element in order. type is an enum, so an identity
        // comparison is enough.
        if (!this.areaIds.equals(restriction.areaIds) || !this.cafeteriaIds.equals(restriction.cafeteriaIds) || !this.dinnerInMerchantIds.equals(restriction.dinnerInMerchantIds) || !this.mealplanId.equals(restriction.mealplanId) || this.type != restriction.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Read it inside out. The areaIds hash times 31 comes first, then cafeteriaIds and
        // dinnerInMerchantIds go through hashObject (value first, running hash second), then
        // mealplanId, and the type's hash is added last. The enum hash is identity-based, so the
        // total differs between runs.
        return this.type.hashCode() + HashUtils.combineString(BuilderHelpers.hashObject(this.dinnerInMerchantIds, BuilderHelpers.hashObject(this.cafeteriaIds, this.areaIds.hashCode() * 31, 31), 31), 31, this.mealplanId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Restriction(areaIds=");
        sb.append(this.areaIds);
        sb.append(", cafeteriaIds=");
        sb.append(this.cafeteriaIds);
        sb.append(", dinnerInMerchantIds=");
        BuilderHelpers.appendArrayList(sb, this.dinnerInMerchantIds, ", mealplanId=", this.mealplanId, ", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
