package app.order.ui2;

import api.OrderPageType;
import api.ParticipantType;

/**
 * Each table maps an enum ordinal to a case number starting at 1. An ordinal with no entry reads
 * 0, which selects no numbered case.
 */
public abstract class PlatformSwitchMap {
   public static final int[] $SwitchMap$api$ParticipantType;
   public static final int[] $SwitchMap$api$OrderPageType;

   // Ordinal lookup tables for switches over the enums; constants missing at runtime are skipped.
   static {
      // The array is sized from values() when the class loads, so every current ordinal falls
      // inside it.
      int[] participantTypes = new int[ParticipantType.values().length];
      // Each store has its own try, so one failing constant leaves the others filled.
      try {
         participantTypes[ParticipantType.Client.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[ParticipantType.Merchant.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[ParticipantType.Platform.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[ParticipantType.Unknown.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         participantTypes[ParticipantType.UNKNOWN__.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$api$ParticipantType = participantTypes;
      // The page-type table is built the same way, numbered 1 to 4 in the order written here.
      int[] pageTypes = new int[OrderPageType.values().length];
      try {
         pageTypes[OrderPageType.OrderAftersaleDetail.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         pageTypes[OrderPageType.OrderDetail.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         pageTypes[OrderPageType.Unknown.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         pageTypes[OrderPageType.UNKNOWN__.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$api$OrderPageType = pageTypes;
   }
}
