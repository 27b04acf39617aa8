package app.order.detail;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

/**
 * ViewHolder基类
 */
public class BaseOrderViewHolder extends n0_2 {
    /**
     * Common base for the order detail row holders. It adds nothing over its parent.
     */
    public BaseOrderViewHolder(View itemView) {
        super(itemView);
    }
}
