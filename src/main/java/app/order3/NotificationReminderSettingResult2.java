/*
 * Immutable holder of one success flag, with value equality and a text form labelled
 * NotificationAccountChangedReminderSettingV1.
 */
package app.order3;

public final class NotificationReminderSettingResult2 {
   public final boolean success;

   public NotificationReminderSettingResult2(boolean success) {
      this.success = success;
   }

   /**
    * Null or other types return false. Two instances are equal exactly when their flags match.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         boolean success;
         if (o instanceof NotificationReminderSettingResult2) {
            success = this.success;
            NotificationReminderSettingResult2 other = (NotificationReminderSettingResult2)o;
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
      return BuilderHelpers.concatBooleanString("NotificationAccountChangedReminderSettingV1(success=", ")", this.success);
   }
}
