/*
 * Captures sixteen values for a text field plus two mask ints and replays them with the caller's
 * Composer on every invoke. Field names do not always follow their types, so rely on positions:
 * the constructor order, the field order and the forwarded order are the same. flags and
 * changedBits are handled differently from each other and from the fixed leading mask.
 */
package app.ui4;

import textfield.TextFieldValue;
import textfield.VisualTransformation;
import core.Unit;
import ui.Modifier2;
import ui.TextAutoSize;
import textinput.TextInputService;
import graphics.Shape;
import functions.Function1;
import functions.Function2;
import app.screens.KeyboardActions;
import app.screens.TextFieldStyle;
import app.state.ComposeNodeUpdater;
import app.state.Composer;
import layout.MealPreviewState;
import text.style.TextStyle;

/**
 * Composable lambda that forwards its captured arguments to
 * [PermissionComposables.TextFieldWithValue].
 */
public final class FullContentLambda implements Function2 {
   private final TextFieldValue style;

   private final Modifier2 modifier;

   private final long durationMillis;

   private final Shape color;

   private final String title;

   private final MealPreviewState shape;

   private final boolean enabled;

   private final TextStyle border;

   private final TextInputService elevation;

   private final KeyboardActions colors;

   private final TextFieldStyle contentPadding;

   private final boolean visible;

   private final int count;

   private final VisualTransformation textStyle;

   private final TextAutoSize modifier2;

   private final Function1 onClick;

   private final int flags;

   private final int changedBits;

   /**
    * The int after onClick is not stored. enabled and visible are both boolean, so swapping them
    * still compiles; keep them in step with TextFieldWithValue.
    */
   public FullContentLambda(final TextFieldValue style, final Modifier2 modifier,
      final long durationMillis, final Shape color, final String title,
      final MealPreviewState shape, final boolean enabled,
      final TextStyle border, final TextInputService elevation,
      final KeyboardActions colors, final TextFieldStyle contentPadding,
      final boolean visible, final int count, final VisualTransformation textStyle,
      final TextAutoSize modifier2, final Function1 onClick, final int unused,
      final int flags, final int changedBits) {
      this.style = style;
      this.modifier = modifier;
      this.durationMillis = durationMillis;
      this.color = color;
      this.title = title;
      this.shape = shape;
      this.enabled = enabled;
      this.border = border;
      this.elevation = elevation;
      this.colors = colors;
      this.contentPadding = contentPadding;
      this.visible = visible;
      this.count = count;
      this.textStyle = textStyle;
      this.modifier2 = modifier2;
      this.onClick = onClick;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // The first mask is always updateChangedFlags(1).
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(1);
      // flags goes through updateChangedFlags without bit 0 being set, so flags 4 goes in as 4.
      // This differs from the lambdas here that pass flags | 1.
      int updatedFlags1 = ComposeNodeUpdater.updateChangedFlags(this.flags);
      // changedBits is forwarded raw as the final argument. The incoming boxed int was only
      // unboxed, so a null there throws NullPointerException.
      PermissionComposables.TextFieldWithValue(this.style, this.modifier, this.durationMillis, this.color, this.title, this.shape, this.enabled, this.border, this.elevation, this.colors, this.contentPadding, this.visible, this.count, this.textStyle, this.modifier2, this.onClick, composer, updatedFlags, updatedFlags1, this.changedBits);
      return Unit.INSTANCE;
   }
}
