package modules.app.main.message;

import com.lorrara.android.R;
import com.lorrara.android.message.SingleNoticeFragment;

/** A tap on a notice's content acts as a tap on the page, unless it was a tap on a link in it. */
public final class ContentTouchListener implements Runnable {
    public final SingleNoticeFragment fragment;

    public ContentTouchListener(SingleNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Object tag = fragment.contentView.getTag(R.id.my_content);
        if (tag instanceof Boolean && (Boolean) tag) return;
        new HeaderTouchListener(fragment).run();
    }
}
