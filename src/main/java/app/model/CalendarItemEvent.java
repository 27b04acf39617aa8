/*
 * Public mutable selected flag and CalendarItem, left unset by any constructor.
 */
package app.model;

import com.lorrara.android.common.beans.CalendarItem;

import app.ui5.CommentRow;

public final class CalendarItemEvent extends CommentRow {

    public boolean selected;
    public CalendarItem item;
}
