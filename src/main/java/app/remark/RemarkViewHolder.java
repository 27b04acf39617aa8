/*
 * Holder for a remark row with a name and remark text, both left unset by the constructor.
 */
package app.remark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RemarkViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public TextView remarkView;

    public RemarkViewHolder(View view) {
        super(view);
    }
}
