/*
 * Declares four kinds, each carrying a string value equal to its constant name, with an
 * EnumEntries list cached once from values(). UNKNOWN__ is an ordinary constant with no special
 * handling here.
 */
package merchant.map;

import app.ui6.AppLog;

import kotlin.enums.EnumEntries;

public enum MerchantType {
   Cafeteria("Cafeteria"),
   MealPlan("MealPlan"),
   Merchant("Merchant"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String value;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   private MerchantType(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
