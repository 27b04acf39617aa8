/*
 * Captures a fraction, a modifier, two longs, two floats and an enabled flag, and replays them
 * with the caller's Composer on each invoke.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to [ComposeComponents.ModalOverlay].
 */
public final class ProgressContentLambda implements Function2 {
   private final float fraction;

   private final Modifier modifier;

   private final long startTime;

   private final long endTime;

   private final float strokeWidth;

   private final float radius;

   private final boolean enabled;

   /**
    * startTime and endTime are both long and strokeWidth and radius both float, so swaps compile;
    * the trailing int is ignored.
    */
   public ProgressContentLambda(final float fraction, final Modifier modifier,
      final long startTime, final long endTime, final float strokeWidth,
      final float radius, final boolean enabled, final int unused) {
      this.fraction = fraction;
      this.modifier = modifier;
      this.startTime = startTime;
      this.endTime = endTime;
      this.strokeWidth = strokeWidth;
      this.radius = radius;
      this.enabled = enabled;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // The mask is the fixed constant 196663, the same on every call. Nothing captured feeds it,
      // and the incoming int is only unboxed.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(196663);
      ComposeComponents.ModalOverlay(this.fraction, this.modifier, this.startTime, this.endTime, this.strokeWidth, this.radius, this.enabled, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
