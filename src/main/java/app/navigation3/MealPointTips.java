/*
 * Shared route for the "MealPointTips" base path with one path parameter, "mealPoint"; any two
 * MealPointTips objects are equal, hash alike and print the same name.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class MealPointTips extends NavRoute {
    public static final MealPointTips INSTANCE = new MealPointTips("MealPointTips", ListUtils.singletonList("mealPoint"), null, 4);

    public MealPointTips(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Checks only the runtime class, so parameter lists and base path play no part.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MealPointTips)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, matching the class-only equality.
     */
    @Override
    public final int hashCode() {
        return -2100871454;
    }

    @Override
    public final String toString() {
        return "MealPointTips";
    }
}
