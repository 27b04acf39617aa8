/*
 * Immutable meal-point summary holding a long total and a list of MealPointPrice9 entries, served
 * through MealPointPricesProvider.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import java.util.ArrayList;
import java.util.List;

public final class MealPointInfo5 implements MealPointPricesProvider {
   public final List<MealPointPrice9> mealPointPrices;
   public final long total;

   /**
    * total comes first in the parameter list although it is declared last.
    */
   public MealPointInfo5(long total, List<MealPointPrice9> mealPointPrices) {
      this.mealPointPrices = mealPointPrices;
      this.total = total;
   }

   public long getTotal() {
      return this.total;
   }

   public List<MealPointPrice9> getMealPointPrices() {
      return this.mealPointPrices;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MealPointInfo5)) {
         return false;
      } else {
         MealPointInfo5 other = (MealPointInfo5)o;
         if (!this.mealPointPrices.equals(other.mealPointPrices)) {
            return false;
         } else {
            return this.total == other.total;
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the upper and lower 32 bits together. With an empty list (hash 1) and
      // total 5, the result is 1*31+5 = 36.
      return this.mealPointPrices.hashCode() * 31 + Long.hashCode(this.total);
   }

   @Override
   public String toString() {
      return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
   }
}
