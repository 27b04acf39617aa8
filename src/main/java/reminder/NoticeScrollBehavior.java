package reminder;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the notice list's app bar from being dragged by touches on the bar itself; it collapses
 * and expands only with the list's scrolling. Keeps the list fragment.
 */
public final class NoticeScrollBehavior extends com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback {
    public final NotificationListFragment listener;

    public NoticeScrollBehavior(NotificationListFragment notificationListFragment) {
        super();
        this.listener = notificationListFragment;
    }

    @Override
    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        return false;
    }
}
