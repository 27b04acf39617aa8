/*
 * Captures all eleven arguments of a ProductComposeKt.drawAddCartButton call, plus two flag words,
 * so the call can be run again with whichever Composer invoke receives. The constructor, the
 * fields and the call keep one order, product through trailingIcon, so a change to
 * drawAddCartButton's parameter list must be mirrored in all three places.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import kotlin.Unit;

import app.settings.MenuTab;

import app.order.model.Product;
import app.order.model.Sku;

import app.cart.LimitInfo;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeFormComposable implements Function2 {
    public final int changedFlags;
    public final int changedMask;
    public final Modifier modifier;
    public final boolean readOnly;
    public final Sku body;
    public final Product config;



    /**
     * Comes from the constructor's filters argument.
     */
    public final MenuTab filter;
    public final PickerState stateHolder;
    public final boolean isActive;
    /**
     * Filled from the constructor's onSearch argument, and passed to the draw call right after
     * onValueChange.
     */
    public final Function1 onSubmit;
    public final Function1 onValueChange;
    public final LimitInfo leadingIcon;
    public final LimitInfo trailingIcon;

    public LargeFormComposable(Product product, Sku sku, PickerState state, boolean isActive, MenuTab filters, Function1 onValueChange, Function1 onSearch, Modifier modifier, boolean readOnly, LimitInfo leadingIcon, LimitInfo trailingIcon, int changedFlags, int changedMask) {
        this.config = product;
        this.body = sku;
        this.stateHolder = state;
        this.isActive = isActive;
        this.filter = filters;
        this.onValueChange = onValueChange;
        this.onSubmit = onSearch;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Only the first flag word gets its lowest bit set before updateChangedFlags; changedMask
        // goes through unchanged, so the two must not be swapped.
        int flags = ComposeNodeUpdater.updateChangedFlags(changedFlags | 1);
        int mask = ComposeNodeUpdater.updateChangedFlags(changedMask);
        ProductComposeKt.drawAddCartButton(this.config, this.body, this.stateHolder, this.isActive, this.filter, this.onValueChange, this.onSubmit, this.modifier, this.readOnly, this.leadingIcon, this.trailingIcon, composer2, flags, mask);
        return Unit.INSTANCE;
    }
}
