/*
 * Holder for the remark input row, with a title, the editable remark and a hint. The constructor
 * leaves all three unset, so they must be assigned before RemarkFocusListener or
 * RemarkEditorActionListener reads them.
 */
package app.remark;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RemarkEditViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public EditText remarkInput;

    public TextView hintView;

    public RemarkEditViewHolder(View view) {
        super(view);
    }
}
