/*
 * Captures a fraction, a duration, a BottomSheetState, an enabled flag and two composable lambdas,
 * and replays them with the caller's Composer on each invoke.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to
 * [BottomSheetKt2.BottomSheetContent].
 */
public final class SliderContentLambda implements Function2 {
   private final float fraction;

   private final long durationMillis;

   private final BottomSheetState state;

   private final boolean enabled;

   private final ComposableLambda startColor;

   private final ComposableLambda endColor;

   /**
    * startColor and endColor share a type, so their order must match BottomSheetContent; the
    * trailing int is not stored.
    */
   public SliderContentLambda(final float fraction, final long durationMillis,
      final BottomSheetState state, final boolean enabled,
      final ComposableLambda startColor, final ComposableLambda endColor,
      final int unused) {
      this.fraction = fraction;
      this.durationMillis = durationMillis;
      this.state = state;
      this.enabled = enabled;
      this.startColor = startColor;
      this.endColor = endColor;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Fixed mask 1769527 on every call, with no captured field contributing. The boxed int
      // argument is only unboxed, so a null there throws NullPointerException.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(1769527);
      BottomSheetKt2.BottomSheetContent(this.fraction, this.durationMillis, this.state, this.enabled, this.startColor, this.endColor, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
