/*
 * Immutable pair of a ClientResourceList list and a MealGroupSectionUIType, with value equality,
 * hash and a text form labelled MealGroupSectionUIListV1.
 */
package app.order3;

import api.input.MealGroupSectionUIType;
import java.util.List;
import java.util.ArrayList;

public final class MealGroupSectionUIList {
   public final List<ClientResourceList> list;
   public final MealGroupSectionUIType type;

   public MealGroupSectionUIList(List<ClientResourceList> list, MealGroupSectionUIType type) {
      this.list = list;
      this.type = type;
   }

   /**
    * list is compared with equals first, then type by reference with ==. Null or another type
    * returns false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MealGroupSectionUIList)) {
         return false;
      } else {
         MealGroupSectionUIList other = (MealGroupSectionUIList)o;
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
      return "MealGroupSectionUIListV1(list=" + this.list + ", type=" + this.type + ")";
   }
}
