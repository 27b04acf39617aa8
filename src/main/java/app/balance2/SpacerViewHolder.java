/*
 * Row holder that keeps only its item view and adds no fields.
 */
package app.balance2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(View itemView) {
        super(itemView);
    }
}
