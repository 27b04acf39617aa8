/*
 * Replays RechargeScreens.ActionButton with arguments captured at construction. It forwards them
 * in the same order along with the Composer from the first invoke argument, and ignores the second
 * argument.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {

   public final boolean visible;
   public final String title;
   public final String amount;
   public final long theme;
   public final long visibleDelegate;
   public final Function0 type;
   public final int changedFlags;
   public final int defaultFlags;

   public ParamsLambda(boolean visible, String title, String amount, long theme, long visibleDelegate, Function0 type, int changedFlags, int defaultFlags) {
      this.visible = visible;
      this.title = title;
      this.amount = amount;
      this.theme = theme;
      this.visibleDelegate = visibleDelegate;
      this.type = type;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The caller's changedFlags gets its lowest bit set before updateChangedFlags, so for
      // example 6 becomes 7. defaultFlags is passed through as captured.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      RechargeScreens.ActionButton(visible, title, this.amount, theme, visibleDelegate, type, composer, changed, defaultFlags);
      return Unit.INSTANCE;
   }
}
