/*
 * Row holder with one text view, which the constructor leaves null.
 */
package app.order.detail;

import android.view.View;
import android.widget.TextView;

public final class SingleTextViewHolder extends BaseOrderViewHolder {
    public TextView textView;

    public SingleTextViewHolder(final View itemView) {
        super(itemView);
    }
}
