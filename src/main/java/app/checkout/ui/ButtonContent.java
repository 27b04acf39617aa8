/*
 * Draws one of three chip or dialog bodies, picked by kind, and always returns Unit; the two
 * invoke arguments are a composer and an Integer of flag bits. Kinds 0 and 2 start from a 2.0F
 * base modifier and pass it through WheelPickerKtKt.withOptionalGlow with enabled. They then add
 * the theme background colour, look up a resource string and hand all of it to
 * PermissionComposables.drawClickableChip. Kind 1 passes the glow modifier to
 * InfoDialogs.showDismissableDialog instead. Every branch wraps onClick in a click object that the
 * composer keeps between calls.
 */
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

public final class ButtonContent implements Function2 {
    public final int kind;

    public final boolean enabled;

    /**
     * Callback wrapped by every branch; when the composer's i check reports a change in it, a new
     * click wrapper is built.
     */
    public final J2.B_2 onClick;

    public ButtonContent(boolean enabled, J2.B_2 onClick, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 takes the default branch, so kind 2 and, for example, kind 7
        // draw the same chip.
        switch (this.kind) {
            case 0: {
                A0.n_2 composer = (A0.n_2) obj;
                // Bit 0 of the flags goes in as it is. The second argument is true unless the low
                // two bits equal 2: flags 2 give false, while 3 or 0 give true. When P returns
                // false, the branch only calls S and draws nothing.
                if (((A0.t_2) composer).P(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    N0.r_2 modifier = WheelPickerKtKt.withOptionalGlow(
                            N0.a_2.d(N0.o_2.a, 2.0F),
                            this.enabled);
                    N0.r_2 modifier2 = androidx.compose.foundation.a_2.b(modifier,
                            ((ThemeColors) ((A0.t_2) composer).k(AppTheme.localColors)).background,
                            U0.M_2.a);
                    String string3 = app.cart.detail.Y_2.b(composer, 2131952760);
                    boolean changed = ((A0.t_2) composer).i(this.onClick);
                    Object value = ((A0.t_2) composer).M();
                    // A new ActionInvoker(onClick, 7) is made and stored with j0 only when onClick
                    // changed or M returned the A0.m_2.a marker. Otherwise the object read by M is
                    // reused, so repeated draws with the same callback hand out the same click
                    // object.
                    if (changed || value == A0.m_2.a) {
                        value = new ActionInvoker(this.onClick, 7);
                        ((A0.t_2) composer).j0(value);
                    }
                    PermissionComposables.drawClickableChip(modifier2, string3, (Function0) value, composer, 0, 0);
                } else {
                    ((A0.t_2) composer).S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                A0.n_2 composer = (A0.n_2) obj;
                if (((A0.t_2) composer).P(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    N0.r_2 modifier = WheelPickerKtKt.withOptionalGlow(
                            N0.a_2.d(N0.o_2.a, 2.0F),
                            this.enabled);
                    boolean changed = ((A0.t_2) composer).i(this.onClick);
                    Object value = ((A0.t_2) composer).M();
                    if (changed || value == A0.m_2.a) {
                        // Same reuse rule as kind 0, but the stored wrapper is
                        // ActionInvoker(onClick, 24).
                        value = new ActionInvoker(this.onClick, 24);
                        ((A0.t_2) composer).j0(value);
                    }
                    InfoDialogs.showDismissableDialog(0, composer, modifier, (Function0) value);
                } else {
                    ((A0.t_2) composer).S();
                }
                return Unit.INSTANCE;
            }
            default: {
                A0.n_2 composer = (A0.n_2) obj;
                if (((A0.t_2) composer).P(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    N0.r_2 modifier = WheelPickerKtKt.withOptionalGlow(
                            N0.a_2.d(N0.o_2.a, 2.0F),
                            this.enabled);
                    N0.r_2 modifier2 = androidx.compose.foundation.a_2.b(modifier,
                            ((ThemeColors) ((A0.t_2) composer).k(AppTheme.localColors)).background,
                            U0.M_2.a);
                    String string3 = app.cart.detail.Y_2.b(composer, 2131952801);
                    boolean changed = ((A0.t_2) composer).i(this.onClick);
                    Object value = ((A0.t_2) composer).M();
                    if (changed || value == A0.m_2.a) {
                        // The default branch differs from kind 0 only in its string resource and
                        // in wrapping onClick in NavigationClickAction rather than ActionInvoker.
                        value = new NavigationClickAction(this.onClick, 2);
                        ((A0.t_2) composer).j0(value);
                    }
                    PermissionComposables.drawClickableChip(modifier2, string3, (Function0) value, composer, 0, 0);
                } else {
                    ((A0.t_2) composer).S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
