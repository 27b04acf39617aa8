/*
 * Immutable list of AlternativeVariant entries exposed through MenuRemotePriceSet and PriceInfo.
 * Equality, hash and text all delegate to that list.
 */
package app.order3;

import app.model3.MenuRemotePriceSet;
import app.model3.PriceInfo;
import java.util.ArrayList;
import java.util.List;

public final class PriceAlternatives2 implements MenuRemotePriceSet, PriceInfo {
   public final List<AlternativeVariant> alternatives;

   public PriceAlternatives2(List<AlternativeVariant> alternatives) {
      this.alternatives = alternatives;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public List<AlternativeVariant> getAlternatives() {
      return this.alternatives;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PriceAlternatives2)) {
         return false;
      } else {
         return this.alternatives.equals(((PriceAlternatives2)o).alternatives);
      }
   }

   @Override
   public int hashCode() {
      // Equal lists give equal hashes, and an empty list gives 1.
      return this.alternatives.hashCode();
   }

   @Override
   public String toString() {
      // Prints with the label PriceInfo, the same label PriceInfo5 uses.
      return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
   }
}
