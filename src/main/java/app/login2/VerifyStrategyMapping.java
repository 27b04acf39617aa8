/*
 * Maps SecurityStrategy ordinals to case numbers 1–4 for a switch; the array has one slot for each
 * constant.
 */
package app.login2;

import app.request.SecurityStrategy;

// Switch indices for BindStrategy; constants missing at runtime are skipped.
public abstract class VerifyStrategyMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // The array is sized from values(), so any constant beyond the four listed keeps the default
      // slot value of 0.
      int[] mapping = new int[SecurityStrategy.values().length];
      try {
         mapping[SecurityStrategy.UserSecurityStrategyWithoutVerifyCode.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SecurityStrategy.UserSecurityStrategyWithVerifyCode.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SecurityStrategy.UNKNOWN__.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SecurityStrategy.UNRECOGNIZED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
