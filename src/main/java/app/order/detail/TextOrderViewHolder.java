/*
 * Row holder for a single order text; textView is not set on construction.
 */
package app.order.detail;

import android.view.View;
import android.widget.TextView;

public final class TextOrderViewHolder extends BaseOrderViewHolder {
    public TextView textView;

    public TextOrderViewHolder(View itemView) {
        super(itemView);
    }
}
