/*
 * Builds section title rows in code, without inflating a layout: each row is a padded TextView.
 * bind sets its text from the item.
 */
package lib.client.android.cart.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.util3.DisplayUtils;

/** A section title of the order sheet's address list (recent addresses, addresses): its text. */
public class SectionTitleViewBinder extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        int padding = DisplayUtils.dpToPxInt(16);
        // Vertical padding is half the horizontal, rounded down by integer division; for example,
        // 33 px gives 16.
        title.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(title) {
        };
    }

    /**
     * The item must be a String, or the cast throws. RemarkViewBinder overrides this to set a
     * fixed title instead.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ((TextView) holder.itemView).setText((String) item);
    }
}
