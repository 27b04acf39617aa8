/*
 * Lists map beans as text rows between two extra rows at the start and end. It reports two more
 * rows than the data holds, gives the first and last a separate view type and layout, and shifts
 * every other position back by one to find its bean.
 */
package app.map.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.MapBean;

import app.di.ItemListAdapter;

public final class MapBeanAdapter extends ItemListAdapter {
    public MapBeanAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutRes(int i) {
        // Type 1, the edge rows, uses one layout, and every data row uses the other.
        return 1 == i ? 2131558592 : 2131558593;
    }

    @Override
    public final int getItemCount() {
        // Adds one row at each end; for example, 3 beans give 5 rows.
        return super.getItemCount() + 2;
    }

    @Override
    public final int getItemViewType(int i) {
        // Positions 0 and count-1 are the edge rows; with 5 rows, positions 1 to 3 are data rows.
        return (i == 0 || i == getItemCount() + (-1)) ? 1 : 0;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        ListItemViewHolder listItemViewHolder = (ListItemViewHolder) viewHolder;
        super.bindItem(listItemViewHolder, i);
        // Only data rows get text, and row i shows the name of bean i-1; for example, row 2 shows
        // bean 1.
        if (getItemViewType(i) == 0) {
            ((TextView) listItemViewHolder.itemView).setText((i == 0 || i == getItemCount() + (-1) ? null : (MapBean) getItem(i + -1)).getName());
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(int i, View view) {
        return new ListItemViewHolder(view);
    }
}
