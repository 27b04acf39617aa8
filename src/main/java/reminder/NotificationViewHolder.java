/*
 * Holds a notification row's title, content and time views; NotificationAdapter.createHolder fills
 * them in after construction.
 */
package reminder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通知内容
 */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextView contentView;

    public TextView timeView;

    public NotificationViewHolder(View view) {
        super(view);
    }
}
