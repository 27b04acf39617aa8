/*
 * Holds one client row's switch and expandable description; both stay null until
 * CardAdapter.onCreateViewHolder assigns them after construction.
 */
package card.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.views.ExpandableTextView;
import com.lorrara.android.common.views.MESwitch;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public MESwitch switchView;
    public ExpandableTextView descriptionView;

    public ClientViewHolder(View view) {
        super(view);
    }
}
