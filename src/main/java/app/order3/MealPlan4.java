/*
 * Immutable meal plan with an id, a Meal, a name and a list of OpenTime entries, the list being
 * served through OpenTimeProvider. equals, hashCode and toString read the four fields in that
 * order.
 */
package app.order3;

import api.input.Meal;
import app.model3.OpenTimeProvider;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class MealPlan4 implements OpenTimeProvider {
   public final String id;
   public final Meal meal;
   public final String name;
   public final List<OpenTime> openTime;

   public MealPlan4(String id, Meal meal, String name, List<OpenTime> openTime) {
      this.id = id;
      this.meal = meal;
      this.name = name;
      this.openTime = openTime;
   }

   /**
    * meal is compared by reference with !=, while id, name and openTime use equals. Null or
    * another type returns false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MealPlan4)) {
         return false;
      } else {
         MealPlan4 other = (MealPlan4)o;
         if (!this.id.equals(other.id)) {
            return false;
         } else if (this.meal != other.meal) {
            return false;
         } else if (!this.name.equals(other.name)) {
            return false;
         } else {
            return this.openTime.equals(other.openTime);
         }
      }
   }

   @Override
   public List<OpenTime> getOpenTime() {
      return this.openTime;
   }

   @Override
   public int hashCode() {
      // Seeds with id's hash times 31 and folds meal and name through helpers. It then adds
      // openTime's hash without a further multiply.
      int hash = this.id.hashCode() * 31;
      int hash1 = HashUtils.combineString(BuilderHelpers.hashObject(this.meal, hash, 31), 31, this.name);
      return this.openTime.hashCode() + hash1;
   }

   @Override
   public String toString() {
      // Prints under the label MealPlan, listing all four fields.
      return "MealPlan(id=" + this.id + ", meal=" + this.meal + ", name=" + this.name + ", openTime=" + this.openTime + ")";
   }
}
