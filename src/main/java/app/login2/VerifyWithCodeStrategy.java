/*
 * Stateless VerifyStrategy with one shared instance, created once in the static initializer.
 */
package app.login2;

public final class VerifyWithCodeStrategy implements VerifyStrategy {
   public static final VerifyWithCodeStrategy INSTANCE;

   static {
      VerifyWithCodeStrategy var0 = new VerifyWithCodeStrategy();
      INSTANCE = var0;
   }
}
