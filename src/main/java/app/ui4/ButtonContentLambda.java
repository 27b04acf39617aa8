/*
 * Stores its six arguments once and replays them unchanged on every invoke. Only the Composer
 * comes from the caller, and the boxed int it passes is unboxed and then dropped.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Composable lambda that forwards its captured arguments to [ComposeComponents.SelectableCard].
 */
public final class ButtonContentLambda implements Function2 {
   private final boolean enabled;

   private final AnnotatedString text;

   private final Function0 onClick;

   private final Modifier modifier;

   private final boolean selected;

   private final boolean pressed;

   /**
    * The trailing int is ignored. enabled, selected and pressed are all boolean, so their order
    * here must match SelectableCard's.
    */
   public ButtonContentLambda(final boolean enabled, final AnnotatedString text,
      final Function0 onClick, final Modifier modifier, final boolean selected,
      final boolean pressed, final int unused) {
      this.enabled = enabled;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.selected = selected;
      this.pressed = pressed;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // The mask is always updateChangedFlags(1), whatever the captured state or the incoming int.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(1);
      ComposeComponents.SelectableCard(this.enabled, this.text, this.onClick, this.modifier, this.selected, this.pressed, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
