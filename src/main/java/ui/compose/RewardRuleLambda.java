/*
 * Replays one of two RechargeScreens composables on a captured text and RewardRule. Kind 0 calls
 * RewardRuleCard and any other kind calls RewardRuleItem, both with the Composer from the first
 * invoke argument.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrara.checkout.android.model.recharge.RewardRule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardRuleLambda implements Function2 {

   // selects which lambda body runs
   public final int kind;
   public final String errorText;
   public final RewardRule emptyText;

   /**
    * The third int is not stored.
    */
   public RewardRuleLambda(String errorText, RewardRule emptyText, int unused, int kind) {
      this.kind = kind;
      this.errorText = errorText;
      this.emptyText = emptyText;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0: {
            // This branch passes 7 to updateChangedFlags, while the RewardRuleItem branch passes
            // 1.
            int changed = RecomposeScopeImplKt.updateChangedFlags(7);
            RechargeScreens.RewardRuleCard(errorText, this.emptyText, composer, changed);
            break;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            RechargeScreens.RewardRuleItem(errorText, this.emptyText, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
