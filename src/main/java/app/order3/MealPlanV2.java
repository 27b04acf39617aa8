/*
 * Immutable meal plan holding an id, a Meal, a name and OpenTime entries served through
 * OpenTimeProvider. Equality, hash and text form read the fields in declaration order.
 */
package app.order3;

import api.input.Meal;
import app.model3.OpenTimeProvider;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class MealPlanV2 implements OpenTimeProvider {
   public final String id;
   public final Meal meal;
   public final String name;
   public final List<OpenTime> openTime;

   public MealPlanV2(String id, Meal meal, String name, List<OpenTime> openTime) {
      this.id = id;
      this.meal = meal;
      this.name = name;
      this.openTime = openTime;
   }

   /**
    * id, name and openTime are compared with equals, but meal by reference with !=. The first
    * mismatch returns false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MealPlanV2)) {
         return false;
      } else {
         MealPlanV2 other = (MealPlanV2)o;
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
      // id's hash times 31 starts the chain, and meal and name are folded through helpers with
      // multiplier 31.
      int hash = this.id.hashCode() * 31;
      int hash1 = HashUtils.combineString(BuilderHelpers.hashObject(this.meal, hash, 31), 31, this.name);
      // openTime's hash is added last, without a further multiply.
      return this.openTime.hashCode() + hash1;
   }

   @Override
   public String toString() {
      return "MealPlan(id=" + this.id + ", meal=" + this.meal + ", name=" + this.name + ", openTime=" + this.openTime + ")";
   }
}
