/*
 * Immutable product section with an id, inventory info, a kind, a limit strategy, a name and a
 * Product6 list. equals and hashCode visit the six fields in declaration order, and toString
 * prints all of them.
 */
package app.order3;

import api.input.SectionKind;
import java.util.List;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class Section {
   public final String id;
   public final InventoryInfo inventoryInfo;
   public final SectionKind kind;
   public final LimitStrategy2 limitStrategy;
   public final String name;
   public final List<Product6> products;

   public Section(String id, InventoryInfo inventoryInfo, SectionKind kind, LimitStrategy2 limitStrategy, String name, List<Product6> products) {
      this.id = id;
      this.inventoryInfo = inventoryInfo;
      this.kind = kind;
      this.limitStrategy = limitStrategy;
      this.name = name;
      this.products = products;
   }

   /**
    * kind is compared by reference with !=, every other field with equals. The first mismatch
    * returns false, and null fields on this object throw.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Section)) {
         return false;
      } else {
         Section other = (Section)o;
         if (!this.id.equals(other.id)) {
            return false;
         } else if (!this.inventoryInfo.equals(other.inventoryInfo)) {
            return false;
         } else if (this.kind != other.kind) {
            return false;
         } else if (!this.limitStrategy.equals(other.limitStrategy)) {
            return false;
         } else if (!this.name.equals(other.name)) {
            return false;
         } else {
            return this.products.equals(other.products);
         }
      }
   }

   @Override
   public int hashCode() {
      // The first three steps inline the usual 31 chain: each running value gets the next field's
      // hash added and is then multiplied by 31.
      int hash = this.id.hashCode() * 31;
      int hash1 = (this.inventoryInfo.hashCode() + hash) * 31;
      int hash2 = (this.kind.hashCode() + hash1) * 31;
      // name is folded through a helper after limitStrategy, and the products hash is added at the
      // end without a further multiply.
      int hash3 = HashUtils.combineString((this.limitStrategy.hashCode() + hash2) * 31, 31, this.name);
      return this.products.hashCode() + hash3;
   }

   @Override
   public String toString() {
      return "Section(id=" + this.id + ", inventoryInfo=" + this.inventoryInfo + ", kind=" + this.kind + ", limitStrategy=" + this.limitStrategy + ", name=" + this.name + ", products=" + this.products + ")";
   }
}
