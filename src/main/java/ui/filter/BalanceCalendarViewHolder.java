package ui.filter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.MultiTypeHolder;

/**
 * Calendar day row; binding.primary (a RelativeLayout) is the item view.
 */
public final class BalanceCalendarViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeHolder binding;

    public BalanceCalendarViewHolder(MultiTypeHolder binding) {
        super((RelativeLayout) binding.primary);
        this.binding = binding;
    }
}
