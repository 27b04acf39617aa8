package app.main.core.order.closet;

import com.lorrara.android.order.closet.SimpleClosetDetailFragment;

/**
 * Two seconds after boxes failed to open: the retry header dims when some box already opened, the
 * closet page fades and the failure shows (as the EV36 page's own step does).
 */
public final class OpenFailRunnable implements Runnable {
    public final SimpleClosetDetailFragment fragment;

    public OpenFailRunnable(SimpleClosetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.openedBoxIds.isEmpty()) {
            fragment.headerRetryBtn.setAlpha(0.2F);
        }
        fragment.webView.setAlpha(0.05F);
        fragment.showFailure();
    }
}
