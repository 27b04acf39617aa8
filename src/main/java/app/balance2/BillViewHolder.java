/*
 * Holds the row views of a bill entry. BillDelegate.createViewHolder assigns every field after
 * construction, and bindViewHolder reads them on each bind.
 */
package app.balance2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.views.DirectionTextView;

public final class BillViewHolder extends RecyclerView.ViewHolder {
    public View activityContainer;
    public TextView activityText;
    public TextView dateText;
    public TextView labelText;
    public TextView statusText;
    /**
     * The status text's colors as inflated, used to restore it after a fixed color was applied.
     */
    public ColorStateList statusTextColors;
    public TextView priceText;
    public DirectionTextView directionText;
    public View indicatorBackground;
    public View topDivider;

    public BillViewHolder(View itemView) {
        super(itemView);
    }
}
