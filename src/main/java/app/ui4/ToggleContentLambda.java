/*
 * Holds an enabled flag and one callback whose concrete type depends on the variant. On invoke it
 * casts the callback and replays one of two composables with the caller's Composer.
 */
package app.ui4;

import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda: variant 0 calls PermissionComposables.drawToggleRow with a
 * Function1, any other variant PermissionComposables.ConditionalContent with a
 * composable lambda.
 */
public final class ToggleContentLambda implements Function2 {
   private final int variant;

   private final boolean enabled;

   /**
    * A callback of the wrong concrete type for the variant is not caught at construction; the cast
    * in invoke throws ClassCastException.
    */
   private final Function callback;

   private final int changedBits;

   /**
    * variant is the last parameter, after changedBits, and both are int, so swapping them compiles
    * and changes which branch runs.
    */
   public ToggleContentLambda(final boolean enabled, final Function callback,
      final int changedBits, final int variant) {
      this.variant = variant;
      this.enabled = enabled;
      this.callback = callback;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      switch (this.variant) {
         case 0: {
            Function1 onToggle = (Function1)this.callback;
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // Both cases use the same mask, changedBits with bit 0 set: 4 gives 5. The boxed int
            // argument is only unboxed, so a null there throws NullPointerException.
            int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
            PermissionComposables.drawToggleRow(this.enabled, onToggle, composer, updatedFlags);
            break;
         }
         default: {
            ComposableLambda content = (ComposableLambda)this.callback;
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
            PermissionComposables.ConditionalContent(this.enabled, content, composer, updatedFlags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
