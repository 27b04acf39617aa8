/*
 * Stores the arguments for one of two composable calls and makes that call when invoked with a
 * Composer. The constructor used fixes kind, and kind chooses the call: kind 0 draws a calendar
 * day cell through CalendarScreens.DayCell, and kind 1 draws a product spec row through
 * ProductComposeKt.drawSpecRow. Both shapes share the Object-typed fields, and invoke casts them
 * back. Each constructor must therefore fill them with the types its own branch expects.
 */
package app.calendar;

import java.time.LocalDate;

import app.order.model.DateStatus;
import app.order.model.Product;
import app.order.model.Sku;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import app.ui6.CalendarScreens;

import app.cart.ui.ProductComposeKt;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    /**
     * For kind 0 these bits reach DayCell as an ordinary argument. For kind 1 they are the changed
     * bits, which invoke ORs with 1 and then transforms.
     */
    public final int changedBits;
    public final Object callback;

    /**
     * The trailing int is accepted but never stored.
     */
    public DeferredComposable(LocalDate valueA, int changedBits, DateStatus valueB,
                              boolean flagA, boolean flagB, boolean flagC,
                              String valueC, Function1 callback, int dummy) {
        this.kind = 0;
        this.valueA = valueA;
        this.changedBits = changedBits;
        this.valueB = valueB;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.valueC = valueC;
        this.callback = callback;
    }

    public DeferredComposable(boolean flagA, Product valueA, Sku valueB,
                              SnapshotStateMap valueC, boolean flagB, boolean flagC,
                              Modifier callback, int changedBits) {
        this.kind = 1;
        this.flagA = flagA;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                LocalDate date = (LocalDate) valueA;
                DateStatus status = (DateStatus) valueB;
                String weekday = (String) valueC;
                Function1 action = (Function1) callback;
                Composer c = (Composer) composer;
                // Kind 0 derives its changed value from the constant 1, not from changedBits.
                // DayCell receives changedBits separately, as its second argument.
                int newChanged = ComposeNodeUpdater.updateChangedFlags(1);
                CalendarScreens.DayCell(date, changedBits, status,
                        flagA, flagB, flagC, weekday, action, c, newChanged);
                break;
            }
            // Every kind other than 0 lands here. Only the second constructor sets another kind
            // (1), and its fields hold a Product, a Sku, a SnapshotStateMap and a Modifier.
            default: {
                Product product = (Product) valueA;
                Sku sku = (Sku) valueB;
                SnapshotStateMap channel = (SnapshotStateMap) valueC;
                Modifier modifier = (Modifier) callback;
                Composer c = (Composer) composer;
                int newChanged = ComposeNodeUpdater.updateChangedFlags(changedBits | 1);
                ProductComposeKt.drawSpecRow(flagA, product, sku, channel,
                        flagB, flagC, modifier, c, newChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
