package app.payitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Year/month divider row of the pay items; no child view is bound.
 */
public final class BillYearMonthViewHolder extends RecyclerView.ViewHolder {
    public BillYearMonthViewHolder(View itemView) {
        super(itemView);
    }
}
