/*
 * Describes one meal group resource: an id, the isAllowEdit flag, a list of Meal values, a name, a
 * subName and a MealGroupResourceType, all exposed through MealGroupInfo. equals requires all six
 * fields to match. hashCode chains the fields in declaration order with the multiplier 31 and adds
 * the type's hash last. toString prints them under the MealGroupResourceUIListV1 label.
 */
package app.order3;

import api.input.Meal;
import api.input.MealGroupResourceType;
import app.checkout.api.HashCombiner;
import app.model3.MealGroupInfo;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class MealGroupResource implements MealGroupInfo {

    public final String id;
    public final boolean isAllowEdit;
    public final List<Meal> meals;
    public final String name;
    public final String subName;
    public final MealGroupResourceType type;

    /**
     * Keeps meals by reference and checks nothing. id, meals, name and subName must be non-null
     * for equals, and id and type must be non-null for hashCode.
     */
    public MealGroupResource(String id, boolean isAllowEdit, List<Meal> meals, String name, String subName, MealGroupResourceType type) {
        this.id = id;
        this.isAllowEdit = isAllowEdit;
        this.meals = meals;
        this.name = name;
        this.subName = subName;
        this.type = type;
    }

    @Override
    public final boolean isAllowEdit() {
        return this.isAllowEdit;
    }

    @Override
    public final String getSubName() {
        return this.subName;
    }

    @Override
    public final List<Meal> getMeals() {
        return this.meals;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MealGroupResource) {
                MealGroupResource mealGroupResource = (MealGroupResource) o;
                // type is compared by reference and the other reference fields with equals. The
                // order of meals matters because List.equals compares position by position.
                if (this.id.equals(mealGroupResource.id) 
                    && this.isAllowEdit == mealGroupResource.isAllowEdit 
                    && this.meals.equals(mealGroupResource.meals) 
                    && this.name.equals(mealGroupResource.name) 
                    && this.subName.equals(mealGroupResource.subName) 
                    && this.type == mealGroupResource.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final MealGroupResourceType getType() {
        return this.type;
    }

    public final int hashCode() {
        // Step by step: id.hashCode() * 31 is combined with the isAllowEdit flag. Then meals, name
        // and subName are folded in, each with multiplier 31. type.hashCode() is added at the end.
        int hash1 = HashCombiner.hashWithFlag(this.id.hashCode() * 31, 31, this.isAllowEdit);
        int hash2 = BuilderHelpers.hashObject(this.meals, hash1, 31);
        int hash3 = HashUtils.combineString(hash2, 31, this.name);
        int hash4 = HashUtils.combineString(hash3, 31, this.subName);
        return this.type.hashCode() + hash4;
    }

    public final String toString() {
        // The first helper receives id, isAllowEdit and the labels up to meals. appendArrayList
        // then receives meals, name and the labels up to subName. The remaining values and the
        // closing parenthesis are appended directly.
        StringBuilder builder = BuilderHelpers.buildBooleanString(
            "MealGroupResourceUIListV1(id=",
            this.id,
            ", isAllowEdit=",
            this.isAllowEdit,
            ", meals=");
        BuilderHelpers.appendArrayList(builder, this.meals, ", name=", this.name, ", subName=");
        builder.append(this.subName);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
