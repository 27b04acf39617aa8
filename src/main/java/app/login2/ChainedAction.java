/*
 * Runs a wrapped callback and then navigates the given NavHostController to LoginHomePage.page.
 * The mode chooses which builder object is handed to navigateWith, and invoke always returns Unit.
 */
package app.login2;

import app.navigation3.LoginHomePage;
import app.navigation3.NavRouteUtilsKt;
import app.auth3.StateReducer2;
import app.order.model.StateMapperFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class ChainedAction implements Function0 {
   public final Function0 action;
   public final NavHostController store;
   public final int mode;

   public ChainedAction(Function0 action, NavHostController store, int mode) {
      this.mode = mode;
      this.action = action;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      // Mode 0 passes a StateReducer2 built with 29. Every other mode, for example 1 or -1, passes
      // a StateMapperFunction built with 2. In both branches the callback runs before the
      // navigation call.
      switch(this.mode) {
      case 0:
         this.action.invoke();
         NavRouteUtilsKt.navigateWith(this.store, LoginHomePage.page, new StateReducer2(29));
         break;
      default:
         this.action.invoke();
         NavRouteUtilsKt.navigateWith(this.store, LoginHomePage.page, new StateMapperFunction(2));
      }

      return Unit.INSTANCE;
   }
}
