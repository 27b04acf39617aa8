/*
 * Immutable meal group with an id, an editability flag, meals, name, subName and a resource type,
 * read by callers through the MealGroupInfo getters. equals and hashCode cover all six fields in
 * declaration order, and toString prints them as List(...).
 */
package app.order3;

import api.input.Meal;
import api.input.MealGroupResourceType;
import app.model3.MealGroupInfo;
import app.ui6.HashUtils;
import app.checkout.api.HashCombiner;
import java.util.ArrayList;
import java.util.List;

public final class MealList implements MealGroupInfo {
   public final String id;
   public final boolean isAllowEdit;
   public final List<Meal> meals;
   public final String name;
   public final String subName;
   public final MealGroupResourceType type;

   /**
    * Stores the meals list as passed, so changes a caller later makes to it show in equality and
    * hash.
    */
   public MealList(String id, boolean isAllowEdit, List<Meal> meals, String name, String subName, MealGroupResourceType type) {
      this.id = id;
      this.isAllowEdit = isAllowEdit;
      this.meals = meals;
      this.name = name;
      this.subName = subName;
      this.type = type;
   }

   @Override
   public boolean isAllowEdit() {
      return this.isAllowEdit;
   }

   @Override
   public String getSubName() {
      return this.subName;
   }

   @Override
   public List<Meal> getMeals() {
      return this.meals;
   }

   /**
    * Checks id, isAllowEdit, meals, name, subName and then type by reference, returning false at
    * the first mismatch. Null fields on this object throw rather than compare.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MealList)) {
         return false;
      } else {
         MealList other = (MealList)o;
         if (!this.id.equals(other.id)) {
            return false;
         } else if (this.isAllowEdit != other.isAllowEdit) {
            return false;
         } else if (!this.meals.equals(other.meals)) {
            return false;
         } else if (!this.name.equals(other.name)) {
            return false;
         } else if (!this.subName.equals(other.subName)) {
            return false;
         } else {
            return this.type == other.type;
         }
      }
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public MealGroupResourceType getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
      // Seeds with id's hash times 31 and folds isAllowEdit right after it, matching the order
      // equals uses.
      int hash = HashCombiner.hashWithFlag(this.id.hashCode() * 31, 31, this.isAllowEdit);
      int hash1 = HashUtils.combineString(HashUtils.combineString(BuilderHelpers.hashObject(this.meals, hash, 31), 31, this.name), 31, this.subName);
      // meals, name and subName are folded through helpers, and type's hash is added last without
      // a further multiply.
      return this.type.hashCode() + hash1;
   }

   @Override
   public String toString() {
      // The first helper is given the id and isAllowEdit values with their labels plus the meals
      // label. appendList is given meals, the name pair and the subName label. subName and type
      // are appended after that.
      StringBuilder builder = BuilderHelpers.buildBooleanString("List(id=", this.id, ", isAllowEdit=", this.isAllowEdit, ", meals=");
      BuilderHelpers.appendList(builder, this.meals, ", name=", this.name, ", subName=");
      return builder.append(this.subName).append(", type=").append(this.type).append(")").toString();
   }
}
