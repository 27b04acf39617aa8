/*
 * Maps OrderTarget ordinals to 1 for Product and 2 for Order, built once at class load; unlisted
 * slots stay 0.
 */
package app.ui4;

import app.settings.OrderTarget;

public abstract class ProductOrderSwitchMap {
   public static final int[] $SwitchMap$model$ProductOrder;

   static {
      int[] is = new int[OrderTarget.values().length];
      try {
         is[OrderTarget.Product.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderTarget.Order.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$model$ProductOrder = is;
   }
}
