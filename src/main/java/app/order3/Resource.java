/*
 * Immutable pair of a MealList list and a MealGroupResourceSectionType, with value equality, hash
 * and text form over both fields.
 */
package app.order3;

import api.input.MealGroupResourceSectionType;
import java.util.List;
import java.util.ArrayList;

public final class Resource {
   public final List<MealList> list;
   public final MealGroupResourceSectionType type;

   public Resource(List<MealList> list, MealGroupResourceSectionType type) {
      this.list = list;
      this.type = type;
   }

   /**
    * list is compared with equals before type, which is compared by reference with ==.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Resource)) {
         return false;
      } else {
         Resource other = (Resource)o;
         if (!this.list.equals(other.list)) {
            return false;
         } else {
            return this.type == other.type;
         }
      }
   }

   @Override
   public int hashCode() {
      // With an empty list (hash 1), the result is 31 plus type's hash.
      return this.list.hashCode() * 31 + this.type.hashCode();
   }

   @Override
   public String toString() {
      return "Resource(list=" + this.list + ", type=" + this.type + ")";
   }
}
