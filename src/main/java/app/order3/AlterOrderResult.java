/*
 * Immutable holder of one success flag whose text form is labelled
 * TakeawayAlterUserOrderAndClearCartV1.
 */
package app.order3;

public final class AlterOrderResult {
   public final boolean success;

   public AlterOrderResult(boolean success) {
      this.success = success;
   }

   /**
    * Equal only to another AlterOrderResult with the same flag; null and other types return false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         boolean success;
         if (o instanceof AlterOrderResult) {
            success = this.success;
            AlterOrderResult other = (AlterOrderResult)o;
            if (success == other.success) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.success);
   }

   @Override
   public String toString() {
      return BuilderHelpers.concatBooleanString("TakeawayAlterUserOrderAndClearCartV1(success=", ")", this.success);
   }
}
