package reminder;

import android.view.View;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.NotificationModel;

import popup.ItemMenu;
import popup.PopupHelper;
import theme.ThemedContext;
import app.tagged.TaggedHolder;

/**
 * A long press on a "notice" item plays the highlight animation. Any other type opens a popup with
 * one delete entry. The event is always consumed.
 */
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

        // getType must not be null, because equals is called on it.
        boolean equals = type.equals("notice");
        NotificationAdapter adapter = this.adapter;
        if (!equals) {
            ThemedContext themedContext = new ThemedContext(view.getContext(), R.style.popup_selector_item);
            TaggedHolder tagged = new TaggedHolder(themedContext, itemView);
            ItemMenu menu = (ItemMenu) tagged.first;
            menu.addItem(0, 0, 0, view.getContext().getString(R.string.del_noti)).clickListener = new MenuDeleteListener(adapter, model);
            PopupHelper menuPopupHelper = (PopupHelper) tagged.third;
            // A popup that is already showing is left alone. Showing one requires an anchor, and a
            // missing anchor throws.
            if (!menuPopupHelper.isShowing()) {
                if (menuPopupHelper.anchor == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }

                menuPopupHelper.show(0, 0, false, false);
            }
        } else {
            itemView.startAnimation(adapter.highlightAnimation);
        }

        return true;
    }
}
