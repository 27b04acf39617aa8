/*
 * Declares eight edge constants and caches their entries list, built once from values() when the
 * enum class initialises.
 */
package app.ui4;

import kotlin.enums.EnumEntries;
import app.ui6.AppLog;

public enum EdgeSide {
   TOP,
   BOTTOM,
   START,
   END,
   VERTICAL,
   HORIZONTAL,
   ALL,
   NONE;

   private static final EnumEntries entries;

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
