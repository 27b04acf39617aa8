package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cart.ui.ProductComposeKt;
import app.theme.AppTheme;
import app.theme.Typography;
import app.theme.MCShape;

import com.lorrara.checkout.android.model.recharge.LimitCycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.TextComposable;

/**
 * Three composables share this class. The constructors differ only in parameter order, and each
 * one fixes kind. amount is a color in kind 1 and a value passed on in kinds 0 and 2. The type of
 * content depends on kind.
 */
public final class LimitCycleLambda implements Function2 {

   // selects which lambda body runs
   public final int kind;
   public final long amount;
   public final Object content;

   public LimitCycleLambda(int unused, long amount, Modifier content) {
      this.kind = 2;
      this.amount = amount;
      this.content = content;
   }

   public LimitCycleLambda(long amount, String content) {
      this.kind = 1;
      this.amount = amount;
      this.content = content;
   }

   public LimitCycleLambda(LimitCycle content, long amount, int unused) {
      this.kind = 0;
      this.content = content;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            LimitCycle cycle = (LimitCycle) this.content;
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            RechargeScreens.LimitCycleInfo(cycle, this.amount, composer, changed);
            break;
         }
         case 1: {
            String text = (String) this.content;
            Composer composer = (Composer) composerArg;
            // Only this kind reads changedArg, and here it must be a non-null Integer.
            int flags = (Integer) changedArg;
            boolean paramsChanged = (flags & 3) != 2;
            int force = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(paramsChanged, force)) {
               long color = this.amount;
               // The background is derived from the same color with 0.2F, so the text and its
               // background stay in step.
               long background = U0.t_2.b(color, 0.2F);
               androidx.compose.foundation.shape.RoundedCornerShape shape = ((MCShape) composerImpl.consume(AppTheme.LocalShapes)).getCornerShape();
               TextComposable.text(text,
                     androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(Modifier.Companion, background,
                     shape), 6, 3), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     ((Typography) composerImpl.consume(AppTheme.LocalTypography)).caption, composerImpl, 0, 0, 65528);
            } else {
               // When the check above fails, the group is skipped and keeps its previous output.
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Modifier modifier = (Modifier) this.content;
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ProductComposeKt.PriceLabel(this.amount, modifier, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
