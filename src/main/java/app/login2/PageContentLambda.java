/*
 * Composable lambda that renders one of three pieces of UI tied to a MutableState, chosen by
 * index. Index 0 shows an icon with a label whose click action is a remembered BooleanStateToggle
 * over the state. Index 1 calls DevSettingsKt.ShowConfirmDialog with the state. Any other index
 * shows a themed icon with its own remembered toggle. The composer and the change flags arrive as
 * the two invoke arguments, and invoke always returns Unit.
 */
package app.login2;

import app.theme.MCShape;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.ui.navigation.BooleanStateToggle;
import app.ui4.ComposeComponents;
import app.ui4.DevSettingsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PageContentLambda implements Function2 {
   /**
    * Branch selector read on every invoke: 0, 1, or any other value for the themed default icon.
    */
   public final int index;
   /**
    * Handed to the toggles and to the dialog call; invoke itself never reads or writes its value.
    */
   public final MutableState navigator;

   // Always builds the variant with index 1; the int argument is not used.
   public PageContentLambda(int unused, MutableState navigator) {
      this.index = 1;
      this.navigator = navigator;
   }

   /**
    * The trailing byte argument is not read.
    */
   public PageContentLambda(MutableState navigator, int index, byte unused) {
      this.index = index;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.index;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch(index) {
      case 0: {
         int flags = changed;
         // Uses the low two bits of the change flags. A value of 2 there means no parameter change
         // was reported: flags 2 gives false, while flags 1 or 3 gives true.
         boolean parametersChanged = (flags & 3) != 2;
         int forceFlag = flags & 1;
         ComposerImpl $composer = (ComposerImpl)composer;
         // When shouldExecute returns false, the body is skipped through skipToGroupEnd and the
         // earlier output is kept.
         if($composer.shouldExecute(parametersChanged, forceFlag)) {
            Object onClick = $composer.rememberedValue();
            // The toggle is built only when rememberedValue returns Composer.Empty, then remembered.
            // Otherwise the remembered object is used as the action.
            if(onClick == Composer.Companion.getEmpty()) {
               onClick = new BooleanStateToggle(28, this.navigator);
               $composer.updateRememberedValue(onClick);
            }

            // Unlike the default branch, this passes null as the modifier, and it uses the toggle
            // remembered above as the click action.
            ComposeComponents.IconWithLabel(2131231332, null, null, 0L, false, (Function0)onClick, $composer, 196608, 30);
         } else {
            $composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // This branch computes its flags with updateChangedFlags(1) instead of reading the
         // incoming ones, and it has no skip check, so the dialog call runs on every invocation.
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         DevSettingsKt.ShowConfirmDialog(this.navigator, composer, changedFlags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = changed;
         boolean parametersChanged = (flags & 3) != 2;
         int forceFlag = flags & 1;
         ComposerImpl $composer = (ComposerImpl)composer;
         if($composer.shouldExecute(parametersChanged, forceFlag)) {
            // Starts from Modifier.Companion and chains three helper calls. The last call takes
            // the button background colour from AppTheme.LocalColors and the button shape from
            // AppTheme.LocalShapes, both read through the composer.
            Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(Modifier.Companion, 0.0F, 48, 0.0F, 0.0F, 13), 64), ((ThemeColors)$composer.consume(AppTheme.LocalColors)).getButtonBackground(), ((MCShape)$composer.consume(AppTheme.LocalShapes)).getButtonShape());
            Object onClick = $composer.rememberedValue();
            // Uses the same remember pattern as index 0, but builds the toggle with 1 instead of
            // 28, so this icon gets its own toggle object.
            if(onClick == Composer.Companion.getEmpty()) {
               onClick = new BooleanStateToggle(1, this.navigator);
               $composer.updateRememberedValue(onClick);
            }

            ComposeComponents.IconWithLabel(2131231312, modifier, null, 0L, false, (Function0)onClick, $composer, 196608, 28);
         } else {
            $composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
