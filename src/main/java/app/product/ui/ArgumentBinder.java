/*
 * A Compose restart lambda that holds a restaurant, a modifier, a back callback and changed flags.
 * When invoked with a Composer, it calls one of three composables chosen by kind: 0 calls
 * RestaurantTopBar, 1 calls RestaurantScreen, and any other value calls CartDetailScreen. Each
 * composable receives the same arguments in the same order, with the flags passed through
 * updateChangedFlags.
 */
package app.product.ui;

import app.cart.detail.CartDetailScreen;
import app.order.model.RestaurantV1;
import app.state.ComposeNodeUpdater;
import app.state.Composer;
import app.ui6.RestaurantScreensKt;
import compose.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgumentBinder implements Function2 {
    public final int kind;
    public final RestaurantV1 restaurant;
    public final Modifier2 modifier;
    public final Function0 onBack;
    public final int changed;

    /**
     * This constructor always sets kind to 0; the other one takes kind explicitly and takes onBack
     * before modifier.
     */
    public ArgumentBinder(RestaurantV1 restaurant, Modifier2 modifier, Function0 onBack, int changed) {
        this.kind = 0;
        this.restaurant = restaurant;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changed = changed;
    }

    public ArgumentBinder(RestaurantV1 restaurant, Function0 onBack, Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.restaurant = restaurant;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // The lowest bit is set before the flags are updated; for example, changed 6
                // becomes 7.
                RestaurantTopBarKt.RestaurantTopBar(ComposeNodeUpdater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onBack, this.restaurant);
                break;
            case 1:
                RestaurantScreensKt.RestaurantScreen(ComposeNodeUpdater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onBack, this.restaurant);
                break;
            default:
                CartDetailScreen.Content(ComposeNodeUpdater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onBack, this.restaurant);
                break;
        }
        return Unit.INSTANCE;
    }
}
