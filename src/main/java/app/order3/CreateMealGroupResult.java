/*
 * Immutable holder of one success flag whose text form is labelled CreateMealGroupV1.
 */
package app.order3;

public final class CreateMealGroupResult {
   public final boolean success;

   public CreateMealGroupResult(boolean success) {
      this.success = success;
   }

   /**
    * Equal only to another CreateMealGroupResult with the same flag; null and other types return
    * false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         boolean success;
         if (o instanceof CreateMealGroupResult) {
            success = this.success;
            CreateMealGroupResult other = (CreateMealGroupResult)o;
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
      return BuilderHelpers.concatBooleanString("CreateMealGroupV1(success=", ")", this.success);
   }
}
