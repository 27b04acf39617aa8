package order.darkdish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row whose item view is the PayItemView that shows one pay item.
 */
public final class BillItemViewHolder extends RecyclerView.ViewHolder {
    public BillItemViewHolder(View itemView) {
        super(itemView);
    }
}
