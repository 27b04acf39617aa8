package app.cart.remark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row whose item view is the TextView that shows the counter text.
 */
public final class BillCounterViewHolder extends RecyclerView.ViewHolder {
    public BillCounterViewHolder(View itemView) {
        super(itemView);
    }
}
