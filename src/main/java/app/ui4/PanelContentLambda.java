/*
 * Replays a row description with the caller's Composer on each invoke. Every captured value is
 * final, fixed at construction, so a changed value needs a new instance. The boxed int argument is
 * unboxed and then ignored, so a null there throws NullPointerException.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable lambda that forwards its captured arguments to [ComposeComponents.DetailLine].
 */
public final class PanelContentLambda implements Function2 {
   private final int index;

   private final Modifier modifier;

   private final long containerColor;

   private final TextStyle textStyle;

   private final long contentColor;

   private final Shape shape;

   private final boolean enabled;

   private final boolean selected;

   private final PaddingValues contentPadding;

   private final Function0 onClick;

   private final int flags;

   private final int changedBits;

   /**
    * There are twelve captured values. containerColor and contentColor are both long, and enabled and
    * selected are both boolean, so swapping either pair still compiles.
    */
   public PanelContentLambda(final int index, final Modifier modifier,
      final long containerColor, final TextStyle textStyle,
      final long contentColor, final Shape shape, final boolean enabled,
      final boolean selected, final PaddingValues contentPadding, final Function0 onClick,
      final int flags, final int changedBits) {
      this.index = index;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.textStyle = textStyle;
      this.contentColor = contentColor;
      this.shape = shape;
      this.enabled = enabled;
      this.selected = selected;
      this.contentPadding = contentPadding;
      this.onClick = onClick;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Only flags gets bit 0 before becoming the mask, so flags 0 gives 1. changedBits is passed
      // through untouched after the mask.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.flags | 1);
      // Arguments go in constructor order, with the Composer inserted after onClick and before the
      // two masks.
      ComposeComponents.DetailLine(this.index, this.modifier, this.containerColor, this.textStyle, this.contentColor, this.shape, this.enabled, this.selected, this.contentPadding, this.onClick, composer, updatedFlags, this.changedBits);
      return Unit.INSTANCE;
   }
}
