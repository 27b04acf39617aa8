/*
 * Wraps a ChangedCartItem and a numeric kind as a two-argument function; invoke casts its first
 * argument to n_2, unboxes the second and discards it, then dispatches on kind to one of seven
 * static render calls, each given the stored item, that first argument and the value of B_2.w(1),
 * and returns Unit.INSTANCE.
 */
package app.menu.events;

import A0.B_2;
import A0.n_2;
import app.order.model.ChangedCartItem;
import app.ui5.AlertMessagesKt;
import app.ui5.AlertContent;
import app.ui5.ItemTypeRenderer;
import app.ui5.OrderNotices;
import app.ui5.OrderScreens;
import app.ui5.StockAlertContent;
import app.ui5.StringComparator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedActionInvoker implements Function2 {

    public final ChangedCartItem handler;

    /**
     * Fixed at construction from compositeKey; 0 to 5 pick specific renderers and every other
     * value, negatives included, falls to ItemTypeRenderer.
     */
    public final int kind;

    public IndexedActionInvoker(final ChangedCartItem itemClick, final int productId, final int compositeKey) {
        this.kind = compositeKey;
        this.handler = itemClick;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // A non-n_2 first argument throws ClassCastException, and the unboxing below throws
        // NullPointerException on null or ClassCastException on a non-Integer, so callers must
        // pass an Integer even though its value is discarded.
        final n_2 composerVal = (n_2) composer;
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0 -> {
                int slot = B_2.w(1);
                AlertMessagesKt.resolveAlert(this.handler, composerVal, slot);
            }
            case 1 -> {
                int slot = B_2.w(1);
                OrderNotices.showOrderItemNotice(this.handler, composerVal, slot);
            }
            case 2 -> {
                int slot = B_2.w(1);
                OrderScreens.OrderStatus(this.handler, composerVal, slot);
            }
            case 3 -> {
                int slot = B_2.w(1);
                StockAlertContent.renderAlertItem(this.handler, composerVal, slot);
            }
            case 4 -> {
                int slot = B_2.w(1);
                AlertContent.renderAlertItem(this.handler, composerVal, slot);
            }
            case 5 -> {
                int slot = B_2.w(1);
                StringComparator.renderItem(this.handler, composerVal, slot);
            }
            default -> {
                int slot = B_2.w(1);
                ItemTypeRenderer.RenderItemByType(this.handler, composerVal, slot);
            }
        }
        return Unit.INSTANCE;
    }
}
