package app.main.core.order.closet;

import app.util3.DisplayUtils;

import com.lorrara.android.R;
import com.lorrara.android.order.closet.SimpleClosetDetailFragment;

/** A second after a header retry ended: its loading animation stops and the retry icon is back and enabled. */
public final class ResetHeaderRetryRunnable implements Runnable {
    public final SimpleClosetDetailFragment fragment;

    public ResetHeaderRetryRunnable(SimpleClosetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.headerRetryAnimation != null) {
            fragment.headerRetryAnimation.stop();
        }
        fragment.headerRetryBtn.setEnabled(true);
        fragment.headerRetryBtn.setImageResource(R.drawable.icon_header_retry);
        fragment.headerRetryBtn.setPadding(0, DisplayUtils.dpToPxInt(5.0F), 0, 0);
    }
}
