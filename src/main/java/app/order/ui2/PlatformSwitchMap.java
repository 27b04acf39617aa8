/*
 * Builds two int tables, indexed by enum ordinal, that map PlatformType and OrderType2 constants
 * to case numbers counted from 1 in the order listed. Code that switches over those enums looks a
 * constant's number up here, and an entry left at 0 matches no listed constant.
 */
package app.order.ui2;

import api.input.OrderType2;
import api.input.PlatformType;

public abstract class PlatformSwitchMap {
   /**
    * Indexed by PlatformType ordinal despite its name, so PlatformType.Merchant reads back 2.
    */
   public static final int[] $SwitchMap$api$ParticipantType;
   public static final int[] $SwitchMap$api$OrderPageType;

   // Ordinal lookup tables for switches over the enums; constants missing at runtime are skipped.
   static {
      int[] participantTypes = new int[PlatformType.values().length];
      try {
         participantTypes[PlatformType.Client.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[PlatformType.Merchant.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[PlatformType.Platform.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[PlatformType.Unknown.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[PlatformType.UNKNOWN__.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$api$ParticipantType = participantTypes;
      // Sized from OrderType2.values(), so OrderAftersaleDetail maps to 1 and UNKNOWN__ to 4, and
      // any constant not listed keeps 0.
      int[] pageTypes = new int[OrderType2.values().length];
      try {
         pageTypes[OrderType2.OrderAftersaleDetail.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         pageTypes[OrderType2.OrderDetail.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         pageTypes[OrderType2.Unknown.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         pageTypes[OrderType2.UNKNOWN__.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$api$OrderPageType = pageTypes;
   }
}
