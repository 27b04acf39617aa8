/*
 * Immutable holder of one success flag, with value equality, a hash and a text form labelled
 * AckNotificationMessageV1.
 */
package app.order3;

public final class AckNotificationResult {
   public final boolean success;

   /** The notification reducers' name for success (SettingsReducer). */
   public final boolean getResult() {
       return success;
   }

   public AckNotificationResult(boolean success) {
      this.success = success;
   }

   /**
    * Null or any other type falls through to false. Two instances are equal exactly when their
    * flags match.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         boolean success;
         if (o instanceof AckNotificationResult) {
            success = this.success;
            AckNotificationResult other = (AckNotificationResult)o;
            if (success == other.success) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Yields 1231 for true and 1237 for false, so equal flags always hash alike.
      return Boolean.hashCode(this.success);
   }

   @Override
   public String toString() {
      return BuilderHelpers.concatBooleanString("AckNotificationMessageV1(success=", ")", this.success);
   }
}
