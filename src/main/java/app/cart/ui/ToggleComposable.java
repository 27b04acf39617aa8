/*
 * Replays a ProductComposeKt.drawPriceDiff call for one SpecItemV1 with three stored booleans and
 * the flag word, lowest bit set, using the Composer passed to invoke.
 */
package app.cart.ui;

import kotlin.Unit;

import app.order.model.SpecItemV1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

public final class ToggleComposable implements Function2 {
    public final boolean enabled;
    public final boolean selected;

    public final  SpecItemV1 icon;
  public final boolean visible;
    public final int changedFlags;

    public ToggleComposable(SpecItemV1 sku, boolean shouldShowContent, boolean isActive, boolean emphasize, int changedFlags) {
        this.icon = sku;
        // The booleans are renamed on the way in: shouldShowContent becomes enabled, isActive
        // becomes visible and emphasize becomes selected, and they are passed in that order.
        this.enabled = shouldShowContent;
        this.visible = isActive;
        this.selected = emphasize;
        this.changedFlags = changedFlags;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = ComposeNodeUpdater.updateChangedFlags(changedFlags | 1);
        ProductComposeKt.drawPriceDiff(this.icon, this.enabled, this.visible, this.selected, composer2, flags);
        return Unit.INSTANCE;
    }
}
