/*
 * Captures text, two modifiers, a line count, a font size, a shape function and a colours lambda,
 * and replays them with the caller's Composer on each invoke. flags becomes the mask after bit 0
 * is set, while changedBits is forwarded unchanged.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to
 * [PermissionComposables.spacedTextBoxes].
 */
public final class LabelContentLambda implements Function2 {
   private final String text;

   private final Modifier startModifier;

   private final Modifier endModifier;

   private final int maxLines;

   private final float fontSize;

   private final Function1 shape;

   private final ComposableLambda colors;

   private final int flags;

   private final int changedBits;

   /**
    * startModifier and endModifier share a type, so swapping them compiles; keep this order in
    * step with spacedTextBoxes.
    */
   public LabelContentLambda(final String text, final Modifier startModifier,
      final Modifier endModifier, final int maxLines, final float fontSize,
      final Function1 shape, final ComposableLambda colors, final int flags,
      final int changedBits) {
      this.text = text;
      this.startModifier = startModifier;
      this.endModifier = endModifier;
      this.maxLines = maxLines;
      this.fontSize = fontSize;
      this.shape = shape;
      this.colors = colors;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // flags 2 becomes 3; a value that already has bit 0 set is unchanged.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.flags | 1);
      // The incoming boxed int is only unboxed above, so a null there throws NullPointerException.
      PermissionComposables.spacedTextBoxes(this.text, this.startModifier, this.endModifier, this.maxLines, this.fontSize, this.shape, this.colors, composer, updatedFlags, this.changedBits);
      return Unit.INSTANCE;
   }
}
