/*
 * Immutable holder of one success flag, with value equality and a text form labelled
 * UpdateClientMemberByInvitationV1.
 */
package app.order3;

public final class UpdateClientMemberResult {
   public final boolean success;

   public UpdateClientMemberResult(boolean success) {
      this.success = success;
   }

   /**
    * Equal only to another UpdateClientMemberResult with the same flag; null and other types fall
    * through to false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         boolean success;
         if (o instanceof UpdateClientMemberResult) {
            success = this.success;
            UpdateClientMemberResult other = (UpdateClientMemberResult)o;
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
      return BuilderHelpers.concatBooleanString("UpdateClientMemberByInvitationV1(success=", ")", this.success);
   }
}
