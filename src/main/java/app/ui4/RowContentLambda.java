/*
 * Replays an index, a modifier and two three-argument slot functions with the caller's Composer;
 * the captured masks are fixed at construction.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to [ComposeComponents.SlottedRow].
 */
public final class RowContentLambda implements Function2 {
   private final int index;

   private final Modifier modifier;

   private final Function3 leading;

   private final Function3 trailing;

   private final int changedBits;

   private final int flags;

   /**
    * leading and trailing are both Function3, so swapping them compiles; keep the order in step
    * with SlottedRow.
    */
   public RowContentLambda(final int index, final Modifier modifier,
      final Function3 leading, final Function3 trailing, final int changedBits,
      final int flags) {
      this.index = index;
      this.modifier = modifier;
      this.leading = leading;
      this.trailing = trailing;
      this.changedBits = changedBits;
      this.flags = flags;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Bit 0 is set on changedBits here and flags follows untouched, the reverse of
      // CardContentLambda. changedBits 2 gives 3.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
      ComposeComponents.SlottedRow(this.index, this.modifier, this.leading, this.trailing, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
