package app.mealplan;

import app.settings.PageType;

// Switch indices for PageType; constants missing at runtime are skipped.
public abstract class PageTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // The three listed constants map to 1–3. Every other PageType ordinal stays 0.
      int[] var0 = new int[PageType.values().length];
      try {
         var0[PageType.PAGE_MEALPLAN_DETAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[PageType.PAGE_RESTAURANT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[PageType.PAGE_SMART_BUFFET.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = var0;
   }
}
