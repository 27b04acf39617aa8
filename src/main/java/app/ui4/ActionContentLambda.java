/*
 * Holds a label and a change mask and, when invoked with a Composer and a boxed int, replays one
 * of two composables chosen by which constructor built it. The boxed int is unboxed, so a null
 * there throws NullPointerException, but its value is never read.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import app.ui5.TitleSection;

/**
 * Composable lambda over a label: variant 0 renders
 * [PermissionComposables.textOrPlaceholder], any other variant [TitleSection.TitleWithCount].
 */
public final class ActionContentLambda implements Function2 {
   /**
    * Fixed at construction: the two-argument constructor sets 0 and the three-argument one sets 1.
    */
   private final int variant;

   private final String label;

   private final int changedBits;

   public ActionContentLambda(final String label, final int changedBits) {
      this.variant = 0;
      this.label = label;
      this.changedBits = changedBits;
   }

   /**
    * The third argument is ignored; calling this overload is what selects variant 1.
    */
   public ActionContentLambda(final String label, final int changedBits, final int unused) {
      this.variant = 1;
      this.label = label;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      Composer composer = (Composer)p1;
      Integer changed = (Integer)p2;
      switch (variant) {
         case 0:
            changed.intValue();
            // changedBits with bit 0 set becomes the mask here, so changedBits 2 gives 3.
            PermissionComposables.textOrPlaceholder(ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1), composer, this.label);
            break;
         default:
            changed.intValue();
            // Here changedBits goes through as a plain argument and the mask is the fixed
            // updateChangedFlags(1).
            TitleSection.TitleWithCount(this.label, this.changedBits, composer, ComposeNodeUpdater.updateChangedFlags(1));
            break;
      }

      return Unit.INSTANCE;
   }
}
