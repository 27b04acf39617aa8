/*
 * Immutable list of AlternativeChoice entries served through AlternativesProvider, with equality,
 * hash and text form delegating to that list.
 */
package app.order3;

import app.model3.AlternativesProvider;
import java.util.ArrayList;
import java.util.List;

public final class PriceInfo5 implements AlternativesProvider {
   public final List<AlternativeChoice> alternatives;

   public PriceInfo5(List<AlternativeChoice> alternatives) {
      this.alternatives = alternatives;
   }

   public List<AlternativeChoice> getAlternatives() {
      return this.alternatives;
   }

   /**
    * Null or another type gives false. Otherwise the lists decide, element by element in order.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PriceInfo5)) {
         return false;
      } else {
         return this.alternatives.equals(((PriceInfo5)o).alternatives);
      }
   }

   @Override
   public int hashCode() {
      // An empty list hashes to 1.
      return this.alternatives.hashCode();
   }

   @Override
   public String toString() {
      return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
   }
}
