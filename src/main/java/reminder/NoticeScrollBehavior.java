package reminder;

/**
 * Adds no behaviour of its own and only keeps the list fragment.
 */
public final class NoticeScrollBehavior extends com.google.android.material.appbar.f_2 {
    public final NotificationListFragment listener;

    public NoticeScrollBehavior(NotificationListFragment notificationListFragment) {
        super();
        this.listener = notificationListFragment;
    }
}
