/*
 * Runs one of two jobs for a day page, picked by classId. Id 0 requests the account info for the
 * fragment's context and hands the result to a ClickListenerFactory with id 9. Any other id finds
 * the first list row that is a CalendarItem with status AVAILABLE or ORDER, then smooth-scrolls
 * that row to the top unless it is already the first fully visible row.
 */
package app.calendar2;

import app.di.AccountSession;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.CalendarItem;
import com.lorrara.android.common.utils.LogUtils;

import app.compat.ClickListenerFactory;

public final class ScrollToTodayTask implements Runnable {
    public final int classId;
    public final CalendarDayFragment fragment;

    public ScrollToTodayTask(CalendarDayFragment calendarDayFragment, int i) {
        this.classId = i;
        this.fragment = calendarDayFragment;
    }

    @Override
    public final void run() {
        int i = this.classId;
        if (i != 0) {
            CalendarDayFragment calendarDayFragment = this.fragment;
            // Stops at the first matching row whatever the outcome; an empty list or no match does
            // nothing.
            for (int position = 0; position < calendarDayFragment.adapter.getItems().size(); position++) {
                Object item = calendarDayFragment.adapter.getItems().get(position);
                if (item instanceof CalendarItem) {
                    String status = ((CalendarItem) item).getStatus();
                    if ("AVAILABLE".equals(status) || "ORDER".equals(status)) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) calendarDayFragment.recyclerView.getLayoutManager();
                        if (linearLayoutManager != null) {
                            // first completely visible child
                            // -1 means no child is fully visible. That never equals an index, so
                            // scrolling then goes ahead.
                            int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            LogUtils.logString("position=" + position + " firstCompletelyVisibleItemPosition=" + firstVisiblePosition);
                            // For example, a match at 4 with row 1 first fully visible scrolls to
                            // 4, while a match at 4 that is already first fully visible leaves the
                            // list alone.
                            if (position != firstVisiblePosition) {
                                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(calendarDayFragment.activity) {
                                    // The row scrolls up to the top of the list.
                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        return SNAP_TO_START;
                                    }
                                };
                                smoothScroller.setTargetPosition(position);
                                linearLayoutManager.startSmoothScroll(smoothScroller);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
            }
        } else {
            CalendarDayFragment calendarDayFragment2 = this.fragment;
            // requireActivity throws IllegalStateException when the fragment is not attached, so a
            // detached page stops here before any request.
            calendarDayFragment2.requireActivity();
            LorraraRequest.requestAccountInfo(AccountSession.getInstance(calendarDayFragment2.getContext())).subscribe(new ClickListenerFactory(calendarDayFragment2, 9));
        }
    }
}
