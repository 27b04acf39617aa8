package gesture;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.model.CalendarPosition;
import com.lorrara.android.common.views.CalendarDay;
import com.lorrara.android.common.views.MECalendarWeekView;

import app.event.EventBus;

/**
 * Taps on MECalendarWeekView (swipes page in its onTouchEvent): a tap on an enabled day of the shown
 * week selects it, and, with a calendar page listening, that page turns to the day.
 */
public final class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MECalendarWeekView view;
    public final int kind;

    public CalendarGestureListener(MECalendarWeekView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (view.pager == null) {
            return false;
        }
        for (Object item : view.pager.days) {
            CalendarDay day = (CalendarDay) item;
            Point position = day.position;
            if (day.enabled && day.weekRow == view.pager.monthData.b
                    && e.getX() >= position.x && e.getX() < position.x + view.dayWidth) {
                view.selectedDay = day;
                view.invalidate();
                if (view.eventListener != null) {
                    EventBus.getDefault().post(new CalendarPosition(day.getCalendar(), 0));
                }
                return true;
            }
        }
        return false;
    }
}
