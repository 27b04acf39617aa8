/*
 * Replays RechargeScreens.RewardSummary inside a captured RowScope with the stored status, two
 * money amounts and weight. It takes the Composer from the first invoke argument and ignores the
 * second.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrara.checkout.android.model.MoneyQuantity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoneyLambda implements Function2 {

   public final androidx.compose.foundation.layout.RowScope state;
   public final int status;
   public final MoneyQuantity title;
   public final MoneyQuantity total;
   public final float weight;
   public final int changedFlags;

   public MoneyLambda(androidx.compose.foundation.layout.RowScope state, int status, MoneyQuantity title, MoneyQuantity total, float weight, int changedFlags) {
      this.state = state;
      this.status = status;
      this.title = title;
      this.total = total;
      this.weight = weight;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // changedFlags is the caller's mask. Its lowest bit is set before updateChangedFlags
      // rebuilds it, so for example 4 becomes 5.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      RechargeScreens.RewardSummary(state, status, title, total, weight, composer, changed);
      return Unit.INSTANCE;
   }
}
