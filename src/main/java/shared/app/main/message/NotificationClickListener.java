/*
 * A Runnable that passes the bound message to the adapter's listener when the row is tapped.
 */
package shared.app.main.message;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.NotificationModel;
import com.lorrara.android.message.NotificationListAdapter;

/** A tap on a message row hands the message to the list's action listener. */
public class NotificationClickListener implements Runnable {
    private final NotificationListAdapter adapter;
    private final NotificationModel notification;
    private final RecyclerView.ViewHolder holder;

    public NotificationClickListener(NotificationListAdapter adapter, NotificationModel notification, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.notification = notification;
        this.holder = holder;
    }

    @Override
    public void run() {
        // The listener is read at tap time, so one set after binding still gets the tap; with
        // none, the tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(notification);
        }
    }
}
