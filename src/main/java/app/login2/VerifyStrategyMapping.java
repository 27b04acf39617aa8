package app.login2;

import app.request.SecurityStrategy;

// Switch indices for BindStrategy; constants missing at runtime are skipped.
public abstract class VerifyStrategyMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Every BindStrategy constant not listed below keeps index 0. The listed ones get 1 through
      // 4.
      int[] var0 = new int[SecurityStrategy.values().length];
      try {
         var0[SecurityStrategy.UserSecurityStrategyWithoutVerifyCode.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[SecurityStrategy.UserSecurityStrategyWithVerifyCode.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[SecurityStrategy.UNKNOWN__.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[SecurityStrategy.UNRECOGNIZED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = var0;
   }
}
