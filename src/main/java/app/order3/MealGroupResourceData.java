/*
 * Serves as Apollo Query.Data and holds a list of MealGroupResource entries. Equality and hash
 * come from that list alone, and toString labels it mealGroupResourceUIListV1.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class MealGroupResourceData implements Query.Data {

    public final List<MealGroupResource> mealGroupResourceUIListV1;

    public MealGroupResourceData(List<MealGroupResource> mealGroupResourceUIListV1) {
        this.mealGroupResourceUIListV1 = mealGroupResourceUIListV1;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            // Both sides must be MealGroupResourceData with lists equal in content and order. null
            // or another type yields false.
            if (o instanceof MealGroupResourceData && this.mealGroupResourceUIListV1.equals(((MealGroupResourceData) o).mealGroupResourceUIListV1)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals the list's own hashCode, so an empty list gives 1 under the List contract.
        return this.mealGroupResourceUIListV1.hashCode();
    }

    public final String toString() {
        return BuilderHelpers.concatListString("Data(mealGroupResourceUIListV1=", ")", this.mealGroupResourceUIListV1);
    }
}
