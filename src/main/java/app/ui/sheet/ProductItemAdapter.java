/*
 * Binds order product items into rows whose root view is a single TextView, and reports taps to a
 * ProductCallback such as ProductSheetFragment. Each bind shows the item's name and picks the end
 * icon from its pending favourite flag.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.convert.CommonUtils;
import app.adapter.BaseRecyclerAdapter;

import com.lorrara.android.common.beans.Order;

public final class ProductItemAdapter extends BaseRecyclerAdapter {
    public final ProductCallback callback;

    public ProductItemAdapter(ProductCallback productCallback) {
        this.callback = productCallback;
    }

    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        final ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        final Order.ProductInfo.Products.Items items = (Order.ProductInfo.Products.Items) obj;
        TextView textView = productViewHolder.titleView;
        textView.setText(items.getMeta().getName());
        // Only the end slot of the relative drawables is set, to one of two drawables chosen by
        // fetchPendingFavourite. The row must be rebound after a toggle to show the change.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, items.fetchPendingFavourite() ? 2131231484 : 2131231544, 0);
        CommonUtils.postRunnableOnView(textView, new Runnable() {
            public final void run() {
                ProductItemAdapter.this.callback.onProductClick(items, productViewHolder.itemView);
            }
        });
    }

    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558617, viewGroup, false);
        ProductViewHolder productViewHolder = new ProductViewHolder(inflate);
        // The cast requires the inflated layout's root to be the TextView itself.
        productViewHolder.titleView = (TextView) inflate;
        return productViewHolder;
    }
}
