/*
 * Captures an enabled flag, a title, a click callback and a modifier, and on invoke hands them
 * with the Composer to one of two composables picked by the variant argument. Both targets take
 * the same argument order, and only the fixed mask constant differs.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import app.ui5.EllipsizedTextUi;

/**
 * Composable lambda: variant 0 renders [ComposeComponents.ClickableRow], any other
 * variant [EllipsizedTextUi.EllipsizedText].
 */
public final class ActionLabelLambda implements Function2 {
   private final int variant;

   private final boolean enabled;

   private final String title;

   private final Function0 onClick;

   private final Modifier modifier;

   /**
    * The fifth int is not stored; variant 0 is the only value that reaches ClickableRow.
    */
   public ActionLabelLambda(final boolean enabled, final String title,
      final Function0 onClick, final Modifier modifier, final int unused, final int variant) {
      this.variant = variant;
      this.enabled = enabled;
      this.title = title;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   public Object invoke(Object p1, Object p2) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // The mask is the fixed constant 221185 and takes nothing from the captured fields. The
         // incoming boxed int is only unboxed, so a null there throws NullPointerException.
         ComposeComponents.ClickableRow(ComposeNodeUpdater.updateChangedFlags(221185), composer, this.modifier, this.onClick, this.title, this.enabled);
         break;
      }
      default: {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // This case uses its own fixed constant, 3457, with the same argument order as case 0.
         EllipsizedTextUi.EllipsizedText(ComposeNodeUpdater.updateChangedFlags(3457), composer, this.modifier, this.onClick, this.title, this.enabled);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
