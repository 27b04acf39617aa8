/*
 * Holds eleven captured values and replays them with the caller's Composer on each invoke. flags
 * and changedBits are not forwarded alike: flags gets bit 0 and goes through updateChangedFlags,
 * while changedBits is passed untouched as the last argument.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to [ComposeComponents.AlphaContentBox].
 */
public final class CardContentLambda implements Function2 {
   private final long elevation;

   private final Modifier modifier;

   private final int shape;

   private final long duration;

   private final float alpha;

   private final boolean enabled;

   private final Function0 onClick;

   private final MutableInteractionSource interactionSource;

   private final ComposableLambda colors;

   private final int flags;

   private final int changedBits;

   /**
    * elevation and duration are both long and alpha is the only float. Swapping the two longs
    * still compiles, so keep this order in step with AlphaContentBox.
    */
   public CardContentLambda(final long elevation, final Modifier modifier,
      final int shape, final long duration, final float alpha,
      final boolean enabled, final Function0 onClick,
      final MutableInteractionSource interactionSource, final ComposableLambda colors,
      final int flags, final int changedBits) {
      this.elevation = elevation;
      this.modifier = modifier;
      this.shape = shape;
      this.duration = duration;
      this.alpha = alpha;
      this.enabled = enabled;
      this.onClick = onClick;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Setting bit 0 is idempotent: flags 4 gives 5, and flags 5 stays 5.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.flags | 1);
      // The incoming boxed int was only unboxed above, so a null there throws NullPointerException
      // before this call.
      ComposeComponents.AlphaContentBox(this.elevation, this.modifier, this.shape, this.duration, this.alpha, this.enabled, this.onClick, this.interactionSource, this.colors, composer, updatedFlags, this.changedBits);
      return Unit.INSTANCE;
   }
}
