/*
 * Row holder with a single content view, which the constructor leaves null.
 */
package app.order.detail;

import android.view.View;

public final class ContentOnlyViewHolder extends BaseOrderViewHolder {
    public View contentView;

    public ContentOnlyViewHolder(final View itemView) {
        super(itemView);
    }
}
