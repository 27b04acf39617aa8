/*
 * Names two logger kinds, Default and OkHttp, with entries kept in declaration order.
 */
package logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoggerType {
   Default,
   OkHttp;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


   public static EnumEntries getEntries() {
      return entries;
   }
}
