/*
 * Works as one of two no-argument callbacks, chosen by constructor argument order. The form taking
 * the view model first sends a new form with the flag first to sendEvent and returns Unit. The
 * flag-first form reads the view model's current state values and builds a delete-and-restore cart
 * effect: takeaway when the flag is set, restaurant when textOnly is true, and cafeteria
 * otherwise.
 */
package app.order.detail2;

import app.order.model.OpenTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class ViewStateProvider implements Function0 {
    public final int kind;
    public final OrderDetailViewModel $store;
    public final boolean flag;

    /**
     * Argument order alone selects kind 0 here and kind 1 below.
     */
    public ViewStateProvider(OrderDetailViewModel orderDetailViewModel, boolean flag) {
        this.kind = 0;
        this.$store = orderDetailViewModel;
        this.flag = flag;
    }

    public ViewStateProvider(boolean flag, OrderDetailViewModel orderDetailViewModel) {
        this.kind = 1;
        this.flag = flag;
        this.$store = orderDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // hands a provider for the current state to the view model
                OrderDetailViewModel store = this.$store;
                store.sendEvent(new ViewStateProvider(this.flag, store));
                return Unit.INSTANCE;
            }
            default: {
                OrderDetailViewModel store = this.$store;
                // The fallback time is the current epoch milliseconds; turning it into a string
                // and parsing it back leaves the value unchanged.
                if (this.flag) {
                    OpenTime openTime;
                    // falls back to the current time when no open time is known
                    return new DeleteAndRestoreTakeawayCartEffect(
                            (String) store.mainText.getValue(),
                            (openTime = (OpenTime) store.openTime.getValue()) != null
                                    ? openTime.getMealTime()
                                    : Long.parseLong(String.valueOf(ZonedDateTime.of(LocalDateTime.now(),
                                            ZoneId.systemDefault()).toInstant().toEpochMilli())));
                }
                // textOnly must hold a non-null Boolean, since its value is unboxed here.
                if (((Boolean) store.textOnly.getValue()).booleanValue()) {
                    String text = (String) store.text.getValue();
                    // A null text becomes an empty string, so this effect never receives null.
                    return new DeleteAndRestoreRestaurantCartEffect(text == null ? "" : text);
                }
                return new DeleteAndRestoreCafeteriaCartEffect(
                        (String) store.headerText.getValue(),
                        (String) store.mainText.getValue(),
                        (String) store.footerText.getValue());
            }
        }
    }
}
