package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

/**
 * Composable lambda that forwards its captured arguments to [ComposeComponents.ResourceIcon].
 */
public final class IconContentLambda implements Function2 {
   private final int index;

   private final Modifier modifier;

   private final Alignment alignment;

   private final ContentScale contentScale;

   private final float alpha;

   private final Color colorFilter;

   private final int changedBits;

   private final int flags;

   public IconContentLambda(final int index, final Modifier modifier,
      final Alignment alignment, final ContentScale contentScale, final float alpha,
      final Color colorFilter, final int changedBits, final int flags) {
      this.index = index;
      this.modifier = modifier;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.changedBits = changedBits;
      this.flags = flags;
   }

   /**
    * Replays ResourceIcon with the captured index, modifier, alignment, content scale, alpha and colour
    * filter. changedBits gain bit 0 and flags pass unchanged. The incoming mask is only unboxed,
    * so a null there throws.
    */
   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
      ComposeComponents.ResourceIcon(this.index, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
