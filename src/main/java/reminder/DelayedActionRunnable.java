/*
 * Runnable that ReminderFragment posts on its refresh and retry views, with type choosing which
 * fragment action runs.
 */
package reminder;

import android.view.View;
import app.model.TargetEvent;

/**
 * Type 0 hides refreshView and reloads reminders. Any other type opens the order reminder list
 * through the fragment.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final ReminderFragment fragment;

    public DelayedActionRunnable(ReminderFragment reminderFragment, int type) {
        this.type = type;
        this.fragment = reminderFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ReminderFragment reminderFragment = this.fragment;
                // Hides the view before the reload, because loadCardReminders starts by showing
                // loading.
                reminderFragment.refreshView.setVisibility(View.GONE);
                reminderFragment.loadCardReminders(false);
                return;
            default:
                TargetEvent targetEvent = new TargetEvent(new ReminderListFragment());
                // Opening the list goes through an event posted by the fragment, not through a
                // direct transaction here.
                this.fragment.postEvent(targetEvent);
                return;
        }
    }
}
