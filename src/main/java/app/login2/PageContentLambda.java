package app.login2;

import A0.j0_2;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.ui.navigation.BooleanStateToggle;
import app.ui4.ComposeComponents;
import app.ui4.DevSettingsKt;
import app.widget.StateClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body whose variant is chosen by index. Index 0 and any index other than 1 draw an
 * icon with a click action, and index 1 shows the confirm dialog.
 */
public final class PageContentLambda implements Function2 {
   public final int index;
   public final j0_2 navigator;

   // Always builds the variant with index 1; the int argument is not used.
   public PageContentLambda(int var1, j0_2 var2) {
      this.index = 1;
      this.navigator = var2;
   }

   public PageContentLambda(j0_2 var1, int var2, byte var3) {
      this.index = var2;
      this.navigator = var1;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int index = this.index;
      A0.n_2 composer = (A0.n_2)var1;
      Integer changed = (Integer)var2;
      switch(index) {
      case 0: {
         int flags = changed;
         // This is false only when the low two bits are exactly 2. For example, flags 2 gives
         // false, and flags 3 or 6 gives true.
         boolean parametersChanged = (flags & 3) != 2;
         int forceFlag = flags & 1;
         A0.t_2 $composer = (A0.t_2)composer;
         if($composer.P(forceFlag, parametersChanged)) {
            Object onClick = $composer.M();
            // The toggle is built only when M returns the A0.m_2.a marker, then handed to j0.
            // Otherwise the object M returned is used as the action.
            if(onClick == A0.m_2.a) {
               onClick = new BooleanStateToggle(28, this.navigator);
               $composer.j0(onClick);
            }

            ComposeComponents.IconWithLabel(2131231332, null, null, 0L, false, (Function0)onClick, $composer, 196608, 30);
         } else {
            $composer.S();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         int var3 = A0.B_2.w(1);
         DevSettingsKt.ShowConfirmDialog(this.navigator, composer, var3);
         return Unit.INSTANCE;
      }
      // Every index except 0 and 1 lands here, including negative ones.
      default: {
         int flags = changed;
         boolean parametersChanged = (flags & 3) != 2;
         int forceFlag = flags & 1;
         A0.t_2 $composer = (A0.t_2)composer;
         if($composer.P(forceFlag, parametersChanged)) {
            // The background colour and shape come from the current AppTheme colors and shapes, so
            // this variant follows theme changes.
            N0.r_2 var6 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(N0.o_2.a, 0.0F, 48, 0.0F, 0.0F, 13), 64), ((ThemeColors)$composer.k(AppTheme.LocalColors)).buttonBackground, ((AppShapes)$composer.k(AppTheme.LocalShapes)).buttonShape);
            Object onClick = $composer.M();
            if(onClick == A0.m_2.a) {
               onClick = new StateClickAction(1, this.navigator);
               $composer.j0(onClick);
            }

            ComposeComponents.IconWithLabel(2131231312, var6, null, 0L, false, (Function0)onClick, $composer, 196608, 28);
         } else {
            $composer.S();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
