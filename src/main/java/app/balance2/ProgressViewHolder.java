/*
 * Holds the time and process text views that ProgressDelegate assigns after construction.
 */
package app.balance2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public TextView processText;
    public TextView timeText;

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
