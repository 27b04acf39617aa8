/*
 * Immutable named group with an id, a list of ItemSummary entries and an AttributeKind type.
 * Equality, hash and text form read all four fields in the same order.
 */
package app.order3;

import api.input.AttributeKind;
import java.util.List;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class Group5 {
   public final String id;
   public final List<ItemSummary> items;
   public final String name;
   public final AttributeKind type;

   public Group5(String id, List<ItemSummary> items, String name, AttributeKind type) {
      this.id = id;
      this.items = items;
      this.name = name;
      this.type = type;
   }

   /**
    * id, items and name are compared with equals, and type by reference with ==. The first
    * mismatch returns false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Group5)) {
         return false;
      } else {
         Group5 other = (Group5)o;
         if (!this.id.equals(other.id)) {
            return false;
         } else if (!this.items.equals(other.items)) {
            return false;
         } else if (!this.name.equals(other.name)) {
            return false;
         } else {
            return this.type == other.type;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.id.hashCode() * 31;
      int hash1 = HashUtils.combineString(BuilderHelpers.hashObject(this.items, hash, 31), 31, this.name);
      // The chain seeds with id's hash times 31 and folds items and name through helpers. It then
      // adds type's hash without a further multiply.
      return this.type.hashCode() + hash1;
   }

   @Override
   public String toString() {
      // The helper receives the id, items and name labels along with the id and items values; name
      // and type are appended afterwards.
      return BuilderHelpers.buildListString("Group(id=", this.id, ", items=", ", name=", this.items).append(this.name).append(", type=").append(this.type).append(")")
            .toString();
   }
}
