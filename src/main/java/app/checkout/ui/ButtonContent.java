package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui4.PermissionComposables;
import app.ui4.WheelPickerKtKt;
import app.dialog.InfoDialogs;
import evvidor.ActionInvoker;
import app.about.NavigationClickAction;
import app.theme.ThemeColors;
import app.theme.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

/**
 * Composable button content in three kinds: 0 and the default draw a clickable chip with a themed
 * background and a string resource, while 1 shows a dismissable dialog.
 */
public final class ButtonContent implements Function2 {
    public final int kind;

    public final boolean enabled;

    public final NavHostController onClick;

    public ButtonContent(boolean enabled, NavHostController onClick, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the flags equal 2: 2 or 6 goes to S(),
                // while 0, 1 or 3 runs it.
                if (((ComposerImpl) composer).shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Modifier modifier = WheelPickerKtKt.withOptionalGlow(
                            N0.a_2.d(Modifier.Companion, 2.0F),
                            this.enabled);
                    Modifier modifier2 = androidx.compose.foundation.a_2.b(modifier,
                            ((ThemeColors) ((ComposerImpl) composer).consume(AppTheme.localColors)).getBackground(),
                            U0.M_2.a);
                    String string3 = app.cart.detail.Y_2.b(composer, 2131952760);
                    // A new ActionInvoker is built only when i(onClick) returns true or the stored
                    // value is A0.m_2.a; otherwise the stored one is reused, keeping the
                    // callback's identity across runs.
                    boolean changed = ((ComposerImpl) composer).changedInstance(this.onClick);
                    Object value = ((ComposerImpl) composer).rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new ActionInvoker(this.onClick, 7);
                        ((ComposerImpl) composer).updateRememberedValue(value);
                    }
                    PermissionComposables.drawClickableChip(modifier2, string3, (Function0) value, composer, 0, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if (((ComposerImpl) composer).shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kind 1 skips the background and the label; only the glow modifier and the
                    // click callback reach the dialog.
                    Modifier modifier = WheelPickerKtKt.withOptionalGlow(
                            N0.a_2.d(Modifier.Companion, 2.0F),
                            this.enabled);
                    boolean changed = ((ComposerImpl) composer).changedInstance(this.onClick);
                    Object value = ((ComposerImpl) composer).rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new ActionInvoker(this.onClick, 24);
                        ((ComposerImpl) composer).updateRememberedValue(value);
                    }
                    InfoDialogs.showDismissableDialog(0, composer, modifier, (Function0) value);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if (((ComposerImpl) composer).shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Modifier modifier = WheelPickerKtKt.withOptionalGlow(
                            N0.a_2.d(Modifier.Companion, 2.0F),
                            this.enabled);
                    Modifier modifier2 = androidx.compose.foundation.a_2.b(modifier,
                            ((ThemeColors) ((ComposerImpl) composer).consume(AppTheme.localColors)).getBackground(),
                            U0.M_2.a);
                    String string3 = app.cart.detail.Y_2.b(composer, 2131952801);
                    boolean changed = ((ComposerImpl) composer).changedInstance(this.onClick);
                    Object value = ((ComposerImpl) composer).rememberedValue();
                    // The default kind wraps onClick in NavigationClickAction rather than
                    // ActionInvoker, with the same store-and-reuse rule.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new NavigationClickAction(this.onClick, 2);
                        ((ComposerImpl) composer).updateRememberedValue(value);
                    }
                    PermissionComposables.drawClickableChip(modifier2, string3, (Function0) value, composer, 0, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
