/*
 * Non-final holder pairing a Calendar reference with an int position, both fixed at construction;
 * CalendarCellEvent extends it.
 */
package app.model;

import app.ui5.CommentRow;

import java.util.Calendar;

public class CalendarPosition extends CommentRow {

    public final Calendar calendar;
    public final int position;

    public CalendarPosition(Calendar calendar, int position) {
        this.calendar = calendar;
        this.position = position;
    }
}
