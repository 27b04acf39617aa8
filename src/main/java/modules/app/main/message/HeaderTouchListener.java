package modules.app.main.message;

import com.lorrara.android.message.NoticeShowFragment;
import com.lorrara.android.message.SingleNoticeFragment;

import app.model.CorpNoticeEvent;

/**
 * A tap on a notice page: an open notice is shown whole (its notice page), a closed one opens all
 * pages of the pager, as the built notice pages do.
 */
public final class HeaderTouchListener implements Runnable {
    public final SingleNoticeFragment fragment;

    public HeaderTouchListener(SingleNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isExpanded) {
            fragment.postEvent(new CorpNoticeEvent(fragment.notice));
        } else if (fragment.getParentFragment() instanceof NoticeShowFragment) {
            ((NoticeShowFragment) fragment.getParentFragment()).toggle();
        }
    }
}
