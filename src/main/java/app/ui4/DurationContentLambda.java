/*
 * Stores one long and replays it on every invoke; the caller supplies only the Composer.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that calls [PermissionComposables.setStatusBarColor] with its captured value.
 */
public final class DurationContentLambda implements Function2 {
   private final long durationMillis;

   /**
    * The second argument is not stored.
    */
   public DurationContentLambda(final long durationMillis, final int unused) {
      this.durationMillis = durationMillis;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Fixed mask 7, independent of the captured value and of the incoming int, which is only
      // unboxed.
      int updatedFlags = ComposeNodeUpdater.updateChangedFlags(7);
      PermissionComposables.setStatusBarColor(this.durationMillis, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
