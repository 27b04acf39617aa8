package account.join;

import app.ui6.AppLog;

import kotlin.enums.EnumEntries;

public enum EntryPoint {
   JoinMealPlan,
   RegisterByMobile,
   RegisterByEmail;

   /**
    * Built once from values() when the class loads.
    */
   private static final EnumEntries ENTRIES = AppLog.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
