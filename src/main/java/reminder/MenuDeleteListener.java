/*
 * Delete action of a notification's popup menu: hands the bound model to the adapter's listener
 * fragment for removal. It reports the click as handled even when no listener is set.
 */
package reminder;

import android.view.MenuItem;

import com.lorrara.android.common.beans.NotificationModel;

public final class MenuDeleteListener implements MenuItem.OnMenuItemClickListener {
    public final NotificationAdapter adapter;
    public final NotificationModel model;

    public MenuDeleteListener(NotificationAdapter adapter, NotificationModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        NotificationListFragment listener = this.adapter.listener;
        if (listener == null) {
            // No listener means nothing is removed.
            return true;
        }

        listener.removeNotification(this.model);
        return true;
    }
}
