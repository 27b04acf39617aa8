/*
 * Holds a Modifier and a case index, and when called with a Composer it renders one of four
 * composables with that modifier, picked by the index. It is a Function2, so a caller can run the
 * chosen composable again later. The second argument of invoke is never read.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dialog.DeductionOrderComposables;
import app.ui5.ButtonFactory;
import app.ui5.CellListViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableActionInvoker implements Function2 {
   public final int caseIndex;
   public final Modifier modifier;

   /**
    * The changed argument is dropped; only modifier and caseIndex are kept for invoke.
    */
   public ComposableActionInvoker(Modifier modifier, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // Index 0 draws OrderDetail2.orderDivider, 1 ButtonFactory.create and 2
      // DeductionOrderComposables.Title; any other value, such as 3 or -1, falls through to
      // CellListViews.renderDivider.
      switch(this.caseIndex) {
         case 0: {
            // Only this case passes 7 to updateChangedFlags; the other three pass 1.
            int $i$f$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
            OrderDetail2.orderDivider(this.modifier, composer, $i$f$updateChangedFlags);
            break;
         }
         case 1: {
            int $i$f$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ButtonFactory.create(this.modifier, composer, $i$f$updateChangedFlags);
            break;
         }
         case 2: {
            int $i$f$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            DeductionOrderComposables.Title(this.modifier, composer, $i$f$updateChangedFlags);
            break;
         }
         default: {
            int $i$f$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            CellListViews.renderDivider(this.modifier, composer, $i$f$updateChangedFlags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
