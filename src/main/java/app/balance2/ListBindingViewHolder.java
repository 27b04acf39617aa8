package app.balance2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.billdetail.BillDetailFragment;

public final class ListBindingViewHolder extends RecyclerView.ViewHolder {
    public final BillDetailFragment binding;

    /**
     * binding.root must be a LinearLayout, or the cast throws ClassCastException.
     */
    public ListBindingViewHolder(BillDetailFragment binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
