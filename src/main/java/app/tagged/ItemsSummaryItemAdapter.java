/*
 * Wraps the already-found views of one dish row so callers can reach them by field. The class is
 * built only through its constructor, so the caller supplies the row's RelativeLayout root and its
 * four text views.
 */
package app.tagged;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of one dish row of an order's summary (layout details_order_list_item_summary). */
public final class ItemsSummaryItemAdapter implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView countView;
    public final TextView priceView;
    public final TextView detailView;
    public final TextView nameView;

    public ItemsSummaryItemAdapter(RelativeLayout rootView, TextView countView, TextView priceView, TextView detailView, TextView nameView) {
        this.rootView = rootView;
        this.countView = countView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.nameView = nameView;
    }

    /**
     * Gives back the RelativeLayout root, typed as View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
