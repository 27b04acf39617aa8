/*
 * Replays a checked flag, a title, a change callback, a modifier and two more flags with the
 * caller's Composer each time it is invoked.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to
 * [ComposeComponents.SelectableButton].
 */
public final class SwitchContentLambda implements Function2 {
   private final boolean checked;

   private final String title;

   private final Function0 onChange;

   private final Modifier modifier;

   private final boolean enabled;

   private final boolean selected;

   private final int flags;

   private final int changedBits;

   /**
    * checked, enabled and selected are all boolean; swapping any of them compiles, so keep the
    * order in step with SelectableButton.
    */
   public SwitchContentLambda(final boolean checked, final String title,
      final Function0 onChange, final Modifier modifier, final boolean enabled,
      final boolean selected, final int flags, final int changedBits) {
      this.checked = checked;
      this.title = title;
      this.onChange = onChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Bit 0 is set on flags before it becomes the mask, so flags 6 becomes 7; changedBits
      // follows raw after the mask.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.flags | 1);
      ComposeComponents.SelectableButton(this.checked, this.title, this.onChange, this.modifier, this.enabled, this.selected, composer, updatedFlags, this.changedBits);
      return Unit.INSTANCE;
   }
}
