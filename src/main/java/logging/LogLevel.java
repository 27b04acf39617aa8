/*
 * Lists the logging levels, each fixing three flags that say whether info, headers and body are
 * logged.
 */
package logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
   /**
    * Arguments run info, headers, body: HEADERS leaves out the body, BODY leaves out the headers,
    * and NONE clears all three.
    */
   ALL(true, true, true),
   HEADERS(true, true, false),
   BODY(true, false, true),
   INFO(true, false, false),
   NONE(false, false, false);

   /**
    * Built once from values(), in declaration order.
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   private final boolean info;
   private final boolean headers;
   private final boolean body;

   LogLevel(boolean info, boolean headers, boolean body) {
      this.info = info;
      this.headers = headers;
      this.body = body;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final boolean getBody() {
      return this.body;
   }

   public final boolean getHeaders() {
      return this.headers;
   }

   public final boolean getInfo() {
      return this.info;
   }
}
