/*
 * Runnable with three behaviours chosen by kind, each posted to views of a notice page. Kind 0
 * runs just after the page's views are ready and marks its notice as read in the parent show
 * fragment. Kinds 1 and 2 open the notice through a CorpNoticeEvent when the page is expanded, or
 * otherwise ask the parent to toggle all items. Kind 2 also checks a tag on the content view
 * first.
 */
package reminder;

import app.bill.convert.CommonUtils;
import app.model.CancelEvent;
import app.model.CorpNoticeEvent;
import app.ui5.CollectionUtils2;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.CorpNotice;
import com.lorrara.android.common.utils.LogUtils;

import java.util.ArrayList;

public final class ItemClickTask implements Runnable {
    public final int kind;
    public final NoticeItemFragment fragment;

    public ItemClickTask(NoticeItemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                NoticeItemFragment fragment = this.fragment;
                // Kind 0 needs the parent to be a NoticeShowFragment and throws at once otherwise.
                if (!(fragment.getParentFragment() instanceof NoticeShowFragment)) {
                    throw new RuntimeException("只支持 getParentFragment() instanceof NoticeShowFragment ");
                }

                NoticeShowFragment parentFragment = (NoticeShowFragment) fragment.getParentFragment();
                CorpNotice notice = fragment.notice;
                parentFragment.expanded = true;
                ArrayList<CorpNotice> unreadNotices = parentFragment.unreadNotices;
                // If the notice is not in the unread list, there is nothing to mark, so the list
                // is only redrawn.
                if (unreadNotices.indexOf(notice) < 0) {
                    parentFragment.adapter.notifyDataSetChanged();
                    return;
                }
                unreadNotices.remove(notice);
                // The notice must also be in noticeList; indexOf returns -1 otherwise and get
                // would throw.
                CorpNotice corpNotice = (CorpNotice) parentFragment.noticeList.get(parentFragment.noticeList.indexOf(notice));
                corpNotice.setHasRead(true);
                // The updated list, including the read flag, is written to the cache off the main
                // thread by NoticeShowTask kind 1.
                CommonUtils.runInBackground(new NoticeShowTask(parentFragment, 1));
                // When the last unread notice is removed, a CancelEvent is posted instead of a
                // redraw.
                if (CollectionUtils2.isEmpty(unreadNotices)) {
                    parentFragment.postEvent(new CancelEvent());
                    return;
                }

                parentFragment.adapter.notifyDataSetChanged();
                return;
            }

            case 1: {
                NoticeItemFragment fragment = this.fragment;
                if (fragment.expanded) {
                    fragment.postEvent(new CorpNoticeEvent(fragment.notice));
                    return;
                }

                if (fragment.getParentFragment() != null) {
                    ((NoticeShowFragment) fragment.getParentFragment()).toggleAllItems();
                }
                return;
            }

            default: {
                NoticeItemFragment fragment = this.fragment;
                // A set tag means a link inside the content was just clicked
                Object tag = fragment.contentView.getTag(R.id.my_content);
                // The tag must be null or a Boolean; only a true value stops the click from being
                // handled.
                if (tag != null && (boolean) ((Boolean) tag)) {
                    LogUtils.logString("handle view clicked after link clicked " + System.currentTimeMillis());
                    return;
                }

                if (fragment.expanded) {
                    fragment.postEvent(new CorpNoticeEvent(fragment.notice));
                    return;
                }

                if (fragment.getParentFragment() != null) {
                    ((NoticeShowFragment) fragment.getParentFragment()).toggleAllItems();
                }
            }
        }
    }
}
