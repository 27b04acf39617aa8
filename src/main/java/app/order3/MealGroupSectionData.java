/*
 * Apollo GraphQL query data wrapping one list of meal-group section UI entries. equals, hashCode
 * and toString delegate to that list alone.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class MealGroupSectionData implements Query.Data {
   public final List<MealGroupSectionUIList> mealGroupSectionUIListV1;

   public MealGroupSectionData(List<MealGroupSectionUIList> mealGroupSectionUIListV1) {
      this.mealGroupSectionUIListV1 = mealGroupSectionUIListV1;
   }

   /**
    * Null or another type gives false. The list's own equals decides the rest, element by element
    * in order.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MealGroupSectionData)) {
         return false;
      } else {
         return this.mealGroupSectionUIListV1.equals(((MealGroupSectionData)o).mealGroupSectionUIListV1);
      }
   }

   @Override
   public int hashCode() {
      // An empty list hashes to 1, so two empty results are equal and hash alike.
      return this.mealGroupSectionUIListV1.hashCode();
   }

   @Override
   public String toString() {
      return BuilderHelpers.concatListString("Data(mealGroupSectionUIListV1=", ")", this.mealGroupSectionUIListV1);
   }
}
