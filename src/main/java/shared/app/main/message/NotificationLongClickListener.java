/*
 * Passes the bound message to the adapter's listener on a long press, and consumes the press only
 * when a listener is set.
 */
package shared.app.main.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.NotificationModel;
import com.lorrara.android.message.NotificationListAdapter;

/** A long press on a message row hands the message to the list's action listener. */
public class NotificationLongClickListener implements View.OnLongClickListener {
    private final NotificationListAdapter adapter;
    private final NotificationModel notification;
    private final RecyclerView.ViewHolder holder;

    public NotificationLongClickListener(NotificationListAdapter adapter, NotificationModel notification, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.notification = notification;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so the view's normal click can still
        // follow.
        if (adapter.listener == null) {
            return false;
        }
        adapter.listener.onItemLongClick(notification);
        // Consuming the press stops a click from firing as well.
        return true;
    }
}
