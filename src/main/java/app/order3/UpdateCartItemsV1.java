/*
 * Immutable cart-update result pairing a list of CartItemsSummary entries with one Summary4, with
 * value equality, hash and text form over both.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCartItemsV1 {
   public final List<CartItemsSummary> itemsSummary;
   public final Summary4 summary;

   public UpdateCartItemsV1(List<CartItemsSummary> itemsSummary, Summary4 summary) {
      this.itemsSummary = itemsSummary;
      this.summary = summary;
   }

   /**
    * itemsSummary is compared before summary. Null or another type returns false, and a null field
    * on this object throws.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UpdateCartItemsV1)) {
         return false;
      } else {
         UpdateCartItemsV1 other = (UpdateCartItemsV1)o;
         if (!this.itemsSummary.equals(other.itemsSummary)) {
            return false;
         } else {
            return this.summary.equals(other.summary);
         }
      }
   }

   @Override
   public int hashCode() {
      // Only the list's hash is multiplied, so an empty list (hash 1) gives 31 plus summary's
      // hash.
      return this.itemsSummary.hashCode() * 31 + this.summary.hashCode();
   }

   @Override
   public String toString() {
      return "UpdateCartItemsV1(itemsSummary=" + this.itemsSummary + ", summary=" + this.summary + ")";
   }
}
