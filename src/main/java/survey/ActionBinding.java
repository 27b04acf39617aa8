/*
 * Stores a route string, two callbacks and a flags int, and renders one of two composables when
 * invoked as a Function2 with a Composer. The constructor used picks the target: the four-argument
 * form sets kind 0 for SurveyScreens.MessageScreen, and the five-argument form sets kind 1 for
 * TopBarUiKt.showTopBar.
 */
package survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui5.TopBarUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBinding implements Function2 {
   public final int kind;
   public final String route;
   public final Function0 onSuccess;
   public final Function0 onFailure;
   public final int flags;

    public ActionBinding(String route, Function0 onSuccess, Function0 onFailure, int flags) {
      this.kind = 0;
      this.route = route;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.flags = flags;
   }

    /**
     * The changed argument is not stored; flags is the value that reaches showTopBar.
     */
    public ActionBinding(String route, Function0 onSuccess, Function0 onFailure, int changed, int flags) {
      this.kind = 1;
      this.route = route;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)composerObject;
            // Kind 0 ORs 1 into the stored flags before updateChangedFlags, so flags 4 becomes 5.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            SurveyScreens.MessageScreen(this.route, this.onSuccess, this.onFailure, composer, changedFlags);
            break;
         }
         default: {
            Composer composer = (Composer)composerObject;
            // Kind 1 passes a plain 1 here and hands flags on unchanged as a separate trailing
            // argument.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            TopBarUiKt.showTopBar(this.route, this.onSuccess, this.onFailure, composer, changedFlags, this.flags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
