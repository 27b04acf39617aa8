/*
 * RecyclerView holder that only wraps its item view and keeps no child views.
 */
package app.remark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRemarkViewHolder extends RecyclerView.ViewHolder {

    public EmptyRemarkViewHolder(View view) {
        super(view);
    }
}
