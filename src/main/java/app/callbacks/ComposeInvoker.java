/*
 * Replays an AccountComposables.AccountButton call with the values captured at construction. It
 * takes the Composer from the first invoke argument and ignores the second.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.order.model.ClientMemberAccount;
import app.order.model.LogType;
import app.ui3.AccountComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {

   public final float pixel;
   public final ClientMemberAccount member;
   public final LogType logType;
   public final Function0 onClick;
   public final Modifier modifier;

   /**
    * The trailing int is not stored, so it has no effect on the replayed call.
    */
   public ComposeInvoker(float pixel, ClientMemberAccount member, LogType logType, Function0 onClick, Modifier modifier, int unused) {
      this.pixel = pixel;
      this.member = member;
      this.logType = logType;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // A constant 1 is used rather than a captured mask, because no caller flags are kept.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      AccountComposables.AccountButton(this.pixel, this.logType, this.member, this.onClick, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
