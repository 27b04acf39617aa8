package lib.client.android.cart.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.R;

import app.adapter.BaseRecyclerAdapter;
import app.util3.DisplayUtils;

/** The title row of the order sheet's remark list. */
public class RemarkViewBinder extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        int padding = DisplayUtils.dpToPxInt(16);
        title.setPadding(padding, padding / 2, padding, padding / 2);
        title.setText(R.string.order_remark);
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    }
}
