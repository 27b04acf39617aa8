/*
 * Lets order-detail adapters treat every row holder as one type; it adds nothing to
 * RecyclerView.ViewHolder.
 */
package app.order.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder基类
 */
public class BaseOrderViewHolder extends RecyclerView.ViewHolder {
    public BaseOrderViewHolder(View itemView) {
        super(itemView);
    }
}
