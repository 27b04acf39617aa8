/*
 * Callback bound to a CalendarViewModel. The switch field chooses between returning a count
 * derived from lastCalendarShowIndex and sending one of two refresh events.
 */
package app.meal;

import app.order.model.CalendarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarActions implements Function0 {
    public final int $switch_field$0;
    public final CalendarViewModel this$0;

    public CalendarActions(CalendarViewModel calendarViewModel, int switchField) {
        this.$switch_field$0 = switchField;
        this.this$0 = calendarViewModel;
    }

    @Override
    public Object invoke() {
        switch (this.$switch_field$0) {
            case 0: {
                CalendarData calendarState = this.this$0.calendarRepository.getCalendarState();
                // A null state or a null index counts as 0, so the result is index plus one. For
                // example, no state gives 1 and index 4 gives 5.
                Integer lastShowIndex = calendarState != null ? calendarState.lastCalendarShowIndex : null;
                int intValue = lastShowIndex != null ? lastShowIndex : 0;
                return Integer.valueOf(intValue + 1);
            }
            case 1:
                // Mask 2 keeps outForce as given and clears inForce, so this sends outForce=true,
                // inForce=false.
                this.this$0.sendEvent(new RefreshEvent(true, 2));
                return Unit.INSTANCE;
            default:
                // Mask 1 forces outForce to false and leaves inForce true, so this sends
                // outForce=false, inForce=true.
                this.this$0.sendEvent(new RefreshEvent(false, 1));
                return Unit.INSTANCE;
        }
    }
}
