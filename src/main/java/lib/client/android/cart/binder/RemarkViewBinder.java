package lib.client.android.cart.binder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.R;

/** The title row of the order sheet's remark list: a section title row with the remark title. */
public class RemarkViewBinder extends SectionTitleViewBinder {
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ((TextView) holder.itemView).setText(R.string.order_remark);
    }
}
