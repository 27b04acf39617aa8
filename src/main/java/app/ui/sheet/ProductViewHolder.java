/*
 * Row holder for ProductItemAdapter; createViewHolder sets titleView to the row's root view.
 */
package app.ui.sheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public ProductViewHolder(View view) {
        super(view);
    }
}
