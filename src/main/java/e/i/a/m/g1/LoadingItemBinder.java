/*
 * Builds the loading row in code: a full-width frame with a progress bar centred in it, with
 * nothing to set when binding.
 */
package e.i.a.m.g1;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/** Shows a payment list's loading row: a progress wheel in the middle of the row. */
public class LoadingItemBinder extends ItemViewBinder<LoadingItem, RecyclerView.ViewHolder> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        // RecyclerView.LayoutParams because the row's parent is the RecyclerView; full width lets
        // centre gravity put the wheel mid-row.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        // The wheel keeps its own size, and the row's height wraps it.
        row.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, LoadingItem item) {
    }
}
