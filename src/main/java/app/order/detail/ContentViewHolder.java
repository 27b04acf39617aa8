/*
 * Row holder keeping one content view; the constructor does not assign it.
 */
package app.order.detail;

import android.view.View;

public final class ContentViewHolder extends BaseOrderViewHolder {
    public View contentView;

    public ContentViewHolder(final View itemView) {
        super(itemView);
    }
}
