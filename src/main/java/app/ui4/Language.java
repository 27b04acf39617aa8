/*
 * Two language constants, CHINESE then ENGLISH, with the entries list cached once from values().
 */
package app.ui4;

import kotlin.enums.EnumEntries;
import app.ui6.AppLog;

public enum Language {
   CHINESE,
   ENGLISH;

   private static final EnumEntries entries;

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
