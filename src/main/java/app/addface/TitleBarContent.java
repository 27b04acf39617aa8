/*
 * Provides two composable slot lambdas for title bars, selected by kind; both share a callback and
 * a MutableState. Kind 0 is a RowScope slot that shows an icon only while the state holds false,
 * and a tap on the icon sends true through a remembered CallbackInvoker(0). Any other kind is a
 * ColumnScope slot that draws a themed string; a tap runs a remembered StateAction(4), which sends
 * the state's string to the callback. Both slots follow the Compose changed-flag protocol: they
 * record whether the modifier changed and skip their body when the composer allows it.
 */
package app.addface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.cart.detail.ClientProvider;

import app.ui4.ComposeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import material.TextComposable;

import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.theme.Typography;

import app.util.CommonUtils;

public final class TitleBarContent implements Function4 {
  public final Function1 onBack;
  public final int kind;
  /**
   * Kind 0 reads this state as a Boolean. Other kinds hand it to StateAction kind 4, which reads
   * it as a String.
   */
  public final MutableState visible;

  public TitleBarContent(Function1 receiveEvviDorState, MutableState mutableState, int kind) {
    this.kind = kind;
    this.onBack = receiveEvviDorState;
    this.visible = mutableState;
  }
    
  @Override
  public final Object invoke(Object object, Object object1, Object object2, Object object3) {
    switch(this.kind) {
      case 0: {
        RowScope scope = (RowScope) object;
        Modifier clickable = (Modifier) object1;
        Composer composer = (Composer) object2;
        int changed = CommonUtils.requireNonNullInt((Integer) object3, scope, "$this$TitleBar", clickable, "it");
        // Zero in bits 0x30 means the modifier's status is unknown, so the composer is asked. It
        // sets 32 when the modifier changed and 16 when it is unchanged.
        if ((changed & 0x30) == 0) {
          changed |= ((ComposerImpl) composer).changed(clickable) ? 32 : 16;
        }
        // This is false only when bits 0x80 and 0x10 are set and bit 0x1 is clear. For example,
        // changed equal to 0x90 gives false, and shouldExecute may then let the body be skipped.
        boolean bl = (changed & 0x91) != 144;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(bl, skipFlag)) {
          // Both branches open a replace group under different keys, so the single endReplaceGroup
          // below always closes the group that was opened.
          if (!(Boolean) this.visible.getValue()) {
            composerImpl.startReplaceGroup(-862089409);
            Function1 onBack = this.onBack;
            boolean bl2 = composerImpl.changed(onBack);
            Object object4 = composerImpl.rememberedValue();
            // A new CallbackInvoker is built only when onBack changed or nothing is remembered
            // yet. Otherwise recomposition reuses the same instance.
            if (bl2 || object4 == Composer.Companion.getEmpty()) {
              object4 = new CallbackInvoker(0, onBack);
              composerImpl.updateRememberedValue(object4);
            }
            // The mask 0x70 passes on only the modifier's change bits.
            ComposeComponents.IconWithLabel(2131231238, clickable, null, 0L, false, (Function0) object4, composerImpl, changed & 0x70, 28);
          } else {
            composerImpl.startReplaceGroup(-867160296);
          }
          composerImpl.endReplaceGroup();
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        ColumnScope scope = (ColumnScope) object;
        Modifier clickable = (Modifier) object1;
        Composer composer = (Composer) object2;
        int changed = CommonUtils.requireNonNullIntAlt((Integer) object3, scope, "$this$BottomSheetTitleBar", clickable, "endModifier");
        if ((changed & 0x30) == 0) {
          changed |= ((ComposerImpl) composer).changed(clickable) ? 32 : 16;
        }
        boolean bl = (changed & 0x91) != 144;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(bl, skipFlag)) {
          Function1 object4 = this.onBack;
          boolean bl3 = composerImpl.changed(object4);
          Object object5 = composerImpl.rememberedValue();
          // As in kind 0, the action is rebuilt only when onBack changed or nothing is remembered
          // yet.
          if (bl3 || object5 == Composer.Companion.getEmpty()) {
            object5 = new StateAction(object4, this.visible, 4);
            composerImpl.updateRememberedValue(object5);
          }
          Modifier modifier = androidx.compose.foundation.a_2.f(clickable, false, null, (Function0) object5, 7);
          ThemeColors themeColors = (ThemeColors) composerImpl.consume(AppTheme.LocalColors);
          Typography typography = (Typography) composerImpl.consume(AppTheme.LocalTypography);
          String string = ClientProvider.getString3(composerImpl, 2131952202);

          // The colour and text style come from the AppTheme composition locals consumed just
          // above.
          TextComposable.text(string, modifier, themeColors.getTextPrimary(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.getHeadlineSmall(), composerImpl, 0, 0, 65528);

        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
