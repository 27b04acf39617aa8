package app.login2;

/**
 * Two separate instances without an equals override, so only identity tells them apart.
 */
public final class ClearStateEvent implements LoginEvent {
   public static final ClearStateEvent instance;
   public static final ClearStateEvent otherInstance;

   static {
      ClearStateEvent var0 = new ClearStateEvent();
      instance = var0;
      var0 = new ClearStateEvent();
      otherInstance = var0;
   }

   /** LoginViewModel2's names: refuse the binding (send the verification), and resolve the phone. */
   public static final ClearStateEvent SEND_VERIFICATION = instance;
   public static final ClearStateEvent RESOLVE_PHONE = otherInstance;
}
