/*
 * Holds every argument of one ProductComposeKt.drawStatusText call so that the call can be
 * replayed later against whichever Composer is passed to invoke. The stored values never change
 * after construction, so each replay draws with the same product, sku, style, duration and dismiss
 * callback.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import kotlin.Unit;

import app.order.model.Product;
import app.order.model.Sku;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionComposable implements Function2 {

    public final Product config;


    public final Sku placeholder;


    public final long animationDuration;
    public final Modifier modifier;
    public final Function1 onDismiss;
    public final TextStyle style;
  public final   int changedFlags;

    public ContentSectionComposable(Product config, Modifier modifier, Sku placeholder, TextStyle style, long duration, Function1 onDismiss, int changedFlags) {
        this.config = config;

        this.modifier = modifier;
        this.placeholder = placeholder;
        this.style = style;
        this.animationDuration = duration;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer) changed).getClass();
        // The stored changedFlags get their lowest bit forced on before passing through
        // updateChangedFlags; the changed argument itself is only checked to be a non-null Integer
        // and adds no bits.
        int flags = ComposeNodeUpdater.updateChangedFlags(changedFlags | 1);
       ProductComposeKt.drawStatusText(this.config, modifier, placeholder, style, animationDuration,onDismiss, composer2, flags, 0);
        return Unit.INSTANCE;
    }
}
