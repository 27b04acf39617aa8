/*
 * Declares three constants and caches their EnumEntries list once, built from values() in
 * declaration order.
 */
package account.join;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntryPoint {
   JoinMealPlan,
   RegisterByMobile,
   RegisterByEmail;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
