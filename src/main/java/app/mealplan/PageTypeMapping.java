package app.mealplan;

import app.settings.PageKind;

// Switch indices for PageKind; constants missing at runtime are skipped.
public abstract class PageTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // The three listed constants map to 1–3. Every other PageKind ordinal stays 0.
      int[] var0 = new int[PageKind.values().length];
      try {
         var0[PageKind.PAGE_MEALPLAN_DETAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[PageKind.PAGE_RESTAURANT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[PageKind.PAGE_SMART_BUFFET.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = var0;
   }
}
