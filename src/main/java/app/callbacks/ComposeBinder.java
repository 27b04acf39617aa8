/*
 * Holds every argument of one OrderComposables.ActionButton call so that Compose can run the call
 * again when its scope recomposes. invoke casts its first argument to a Composer, ignores the
 * second, and passes the captured fields through in constructor order along with refreshed changed
 * flags.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.order4.OrderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBinder implements Function2 {

   public final int price;
   public final String title;
   public final Modifier subtitle;
   public final String hint;
   public final boolean enabled;
   public final Function0 onClick;
   public final Function2 titleDelegate;
   public final int priceDelegate;
   public final int defaultFlags;

   public ComposeBinder(int price, String title, Modifier subtitle, String hint, boolean enabled, Function0 onClick, Function2 titleDelegate, int priceDelegate, int defaultFlags) {
      this.price = price;
      this.title = title;
      this.subtitle = subtitle;
      this.hint = hint;
      this.enabled = enabled;
      this.onClick = onClick;
      this.titleDelegate = titleDelegate;
      this.priceDelegate = priceDelegate;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // priceDelegate carries the caller's original changed mask. OR-ing in 1 sets its lowest bit
      // before updateChangedFlags rebuilds the mask, so for example 0b100 becomes 0b101.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.priceDelegate | 1);
      OrderComposables.ActionButton(this.price, this.title, this.subtitle, this.hint, this.enabled, this.onClick, this.titleDelegate, composer, changed, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
