/*
 * Background thread that checks the owner's CardShowActivity for transitionEnabled, posts a kind-0
 * DispatchRunnable to the UI thread, then clears the flag so that each setting yields one post.
 */
package app.card.tasks;

import com.lorrara.android.card.entity.show.CardShowActivity;

public final class ShowRefreshThread extends Thread {
    public final ActivityTask owner;

    public ShowRefreshThread(ActivityTask owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        if (((CardShowActivity) this.owner.target).transitionEnabled) {
            ((CardShowActivity) this.owner.target).runOnUiThread(new DispatchRunnable(this, 0));
            ((CardShowActivity) this.owner.target).transitionEnabled = false;
        }
    }
}
