/*
 * Replays an index, a modifier and a long duration with the caller's Composer on each invoke; the
 * boxed int argument is unboxed and ignored.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to
 * [ComposeComponents.LocalizedResourceImage].
 */
public final class TimeContentLambda implements Function2 {
   private final int index;

   private final Modifier modifier;

   private final long durationMillis;

   private final int changedBits;

   private final int flags;

   public TimeContentLambda(final int index, final Modifier modifier,
      final long durationMillis, final int changedBits, final int flags) {
      this.index = index;
      this.modifier = modifier;
      this.durationMillis = durationMillis;
      this.changedBits = changedBits;
      this.flags = flags;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // changedBits gains bit 0 and becomes the mask, while flags goes through as the last
      // argument: changedBits 0 gives 1, and 1 stays 1.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
      ComposeComponents.LocalizedResourceImage(this.index, this.modifier, this.durationMillis, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
