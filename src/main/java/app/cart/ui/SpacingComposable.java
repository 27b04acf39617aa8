/*
 * Keeps the arguments of a ProductComposeKt.drawPriceBlock call so it can be replayed with the
 * Composer given to invoke, then forwards them in constructor order with the flag word, lowest bit
 * set, and a final 0.
 */
package app.cart.ui;

import kotlin.Unit;

import app.order.model.Product;
import app.order.model.Sku;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SpacingComposable implements Function2 {

    public final boolean enabled;
public final float height;

    public final SnapshotStateMap colors;

    public final Sku text;
    public final boolean hasError;
    public final boolean selected;
    public final boolean visible;
    public final float width;
    public final int changedFlags;
    public final Modifier modifier;
    public final Product icon;
    public final long duration;

    public SpacingComposable(float width, float height, boolean isActive, boolean isSelected, Product icon, Sku sku, SnapshotStateMap outlineColor, boolean shouldShowContent, boolean enableClick, Modifier modifier, long duration, int changedFlags) {
        this.width = width;
        this.height = height;
        // Several arguments are stored under other names: isActive becomes enabled, isSelected
        // becomes visible, shouldShowContent becomes selected and enableClick becomes hasError;
        // the call uses them in constructor order, so these names do not change what is drawn.
        this.enabled = isActive;
        this.visible = isSelected;
        this.icon = icon;
        this.text = sku;
        // outlineColor, a SnapshotStateMap, is kept as colors and the Sku as text.
        this.colors = outlineColor;
        this.selected = shouldShowContent;
        this.hasError = enableClick;
        this.modifier = modifier;
        this.duration = duration;
        this.changedFlags = changedFlags;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer) changed).getClass();
        ProductComposeKt.drawPriceBlock(this.width, this.height, this.enabled, this.visible, this.icon, this.text, this.colors, this.selected, this.hasError, this.modifier, this.duration, composer2, ComposeNodeUpdater.updateChangedFlags( changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
