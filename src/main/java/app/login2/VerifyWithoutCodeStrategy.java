/*
 * Stateless VerifyStrategy with one shared instance, created once in the static initializer.
 */
package app.login2;

public final class VerifyWithoutCodeStrategy implements VerifyStrategy {
   public static final VerifyWithoutCodeStrategy INSTANCE;

   static {
      VerifyWithoutCodeStrategy var0 = new VerifyWithoutCodeStrategy();
      INSTANCE = var0;
   }
}
