/*
 * Holds a Calendar date, fixed by the constructor and never reassigned.
 */
package app.model;

import app.ui5.CommentRow;

import java.util.Calendar;

public final class DateEvent extends CommentRow {

    public final Calendar date;

    public DateEvent(Calendar date) {
        this.date = date;
    }
}
