/*
 * Carries a public mutable Order, null until a caller assigns it.
 */
package app.model;

import com.lorrara.android.common.beans.Order;

import app.ui5.CommentRow;

public final class OrderSelectEvent extends CommentRow {

    public Order order;
}
