/*
 * Row holder for a title and a subtitle text, both left null by the constructor.
 */
package app.order.detail;

import android.view.View;
import android.widget.TextView;

public final class TwoTextViewHolder extends BaseOrderViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    public TwoTextViewHolder(final View itemView) {
        super(itemView);
    }
}
