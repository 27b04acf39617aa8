/*
 * Row holder for a titled pay line; the constructor leaves its root, title, value and action views
 * unset.
 */
package app.order.detail;

import android.view.View;
import android.widget.TextView;

public final class PayRowViewHolder extends BaseOrderViewHolder {
    public View rootView;
    public TextView titleView;
    public TextView valueView;
    public View actionView;

    public PayRowViewHolder(final View itemView) {
        super(itemView);
    }
}
