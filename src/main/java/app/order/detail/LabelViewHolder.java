/*
 * Row holder for a label text, left null by the constructor.
 */
package app.order.detail;

import android.view.View;
import android.widget.TextView;

public final class LabelViewHolder extends BaseOrderViewHolder {
    public TextView textView;

    public LabelViewHolder(final View itemView) {
        super(itemView);
    }
}
