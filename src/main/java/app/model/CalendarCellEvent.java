/*
 * CalendarPosition with mutable selected and label fields, starting false and null.
 */
package app.model;

import java.util.Calendar;

public final class CalendarCellEvent extends CalendarPosition {

    public boolean selected;
    public String label;

    public CalendarCellEvent(Calendar calendar, int position) {
        super(calendar, position);
    }
}
