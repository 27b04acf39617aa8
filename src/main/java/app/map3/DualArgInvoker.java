/*
 * Composable lambda that forwards its flag, modifier and two Function0 callbacks to one of two
 * renderers. Mode 0 calls RouteHelpers.orderOptionsBar, and any other mode calls
 * DeliveryAddressUtils.renderPayButtons.
 */
package app.map3;

import app.state.ComposeNodeUpdater;

import androidx.compose.runtime.Composer;

import app.client2.RouteHelpers;

import app.cart.detail.DeliveryAddressUtils;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class DualArgInvoker implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Modifier modifier;
    public final Function0 leadingContent;
    public final Function0 trailingContent;

    /**
     * i2 picks the mode, for example 0 for the options bar and 1 for the pay buttons. z, the
     * modifier and both callbacks pass through unchanged.
     */
    public DualArgInvoker(boolean z, Modifier modifier2, Function0 function0, Function0 function02, int i, int i2) {
        this.mode = i2;
        this.flag = z;
        this.modifier = modifier2;
        this.leadingContent = function0;
        this.trailingContent = function02;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.trailingContent;
        Modifier modifier2 = this.modifier;
        Function0 function02 = this.leadingContent;
        int i = this.mode;
        boolean z = this.flag;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is cast and then dropped. Each branch passes
                // changedFlags(1) as the renderer's last argument instead.
                int changedFlags = ComposeNodeUpdater.changedFlags(1);
                RouteHelpers.orderOptionsBar(z, modifier2, function02, function0, composer, changedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposeNodeUpdater.changedFlags(1);
                DeliveryAddressUtils.renderPayButtons(z, modifier2, function02, function0, composer2, changedFlags2);
                return unit;
        }
    }
}
