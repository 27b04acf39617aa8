/*
 * Two states, Close then Open, with their entries list built once from values() when the class
 * initialises.
 */
package app.ui4;

import kotlin.enums.EnumEntries;
import app.ui6.AppLog;

public enum ExpandState {
   Close,
   Open;

   private static final EnumEntries entries;

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
