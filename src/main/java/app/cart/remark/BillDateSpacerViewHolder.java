package app.cart.remark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Date spacer row; no child view is bound.
 */
public final class BillDateSpacerViewHolder extends RecyclerView.ViewHolder {
    public BillDateSpacerViewHolder(View itemView) {
        super(itemView);
    }
}
