/*
 * Builds, once at class load, an int array indexed by OrderState ordinal that numbers eleven
 * constants 1 to 11 in the order listed here.
 */
package app.ui4;

import api.input.OrderState;

public abstract class OrderStateSwitchMap {
   public static final int[] $SwitchMap$api$input$OrderState;

   static {
      // Sized from values(), so a constant not listed here keeps slot value 0.
      int[] is = new int[OrderState.values().length];
      try {
         // The numbers follow this list, not OrderState's declaration order: AboutToOrder is 1
         // whatever its ordinal. Each store has its own try, so one missing constant does not stop
         // the rest.
         is[OrderState.AboutToOrder.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.Closed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.Opening.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.ServeQuick.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.SmartBuffet.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.SubjectToSite.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.WaitingNumberWithGreen.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.WaitingNumberWithRed.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.WaitingNumberWithYellow.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         // UNKNOWN__ and Unknown are separate constants with separate numbers, 10 and 11; code
         // switching on them must treat them apart.
         is[OrderState.UNKNOWN__.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[OrderState.Unknown.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$api$input$OrderState = is;
   }
}
