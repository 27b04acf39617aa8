/*
 * Long-press handler for a notification row. A notice plays the adapter's shared highlight
 * animation. Any other type opens a popup anchored on the row, with one delete entry wired to
 * MenuDeleteListener. The getType value must be non-null here.
 */
package reminder;

import android.view.View;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.NotificationModel;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

public final class NotificationLongClickListener implements View.OnLongClickListener {
    public final NotificationAdapter adapter;
    public final NotificationModel model;
    public final NotificationViewHolder holder;

    public NotificationLongClickListener(NotificationAdapter adapter, NotificationModel model, NotificationViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        View itemView = this.holder.itemView;
        NotificationModel model = this.model;
        String type = model.getType();

        boolean equals = type.equals("notice");
        NotificationAdapter adapter = this.adapter;
        if (!equals) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(view.getContext(), R.style.popup_selector_item);
            PopupMenu popup = new PopupMenu(themedContext, itemView);
            popup.getMenu().add(0, 0, 0, view.getContext().getString(R.string.del_noti)).setOnMenuItemClickListener(new MenuDeleteListener(adapter, model));
            popup.show();
        } else {
            itemView.startAnimation(adapter.highlightAnimation);
        }

        // Returning true marks the long press as handled in both branches.
        return true;
    }
}
