/*
 * Binds the footer row to a view inflated from a layout; the row carries no data, so binding does
 * nothing.
 */
package e.i.a.m.g1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.R;

import e.i.a.d.a0.LoadMoreFooter;

import me.drakeet.multitype.ItemViewBinder;

/** Shows the payment list's last row with the built bill list's blank end view. */
public class LoadMoreFooterBinder extends ItemViewBinder<LoadMoreFooter, RecyclerView.ViewHolder> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.l_7f0d00e3, parent, false);
        // Anonymous subclass, as ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, LoadMoreFooter item) {
    }
}
