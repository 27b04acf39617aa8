/*
 * Holds one Calendar reference, fixed by the constructor and never reassigned afterwards.
 */
package app.model;

import app.ui5.CommentRow;

import java.util.Calendar;

public final class CalendarEvent extends CommentRow {

    public final Calendar calendar;

    public CalendarEvent(Calendar calendar) {
        this.calendar = calendar;
    }
}
