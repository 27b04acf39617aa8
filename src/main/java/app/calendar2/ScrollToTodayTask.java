package app.calendar2;

import app.di.AccountSession;

import android.view.View;

import androidx.recyclerview.widget.C_2;
import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.W_2;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.CalendarItem;
import com.lorrara.android.common.utils.LogUtils;

import app.compat.ClickListenerFactory;

/**
 * classId 0 requests account info. Any other id scrolls the day list to its first AVAILABLE or
 * ORDER item.
 */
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
            // Only the first matching CalendarItem counts, because every branch below returns.
            // With no match, the list stays where it is.
            for (int i2 = 0; i2 < calendarDayFragment.adapter.items.size(); i2++) {
                Object obj = calendarDayFragment.adapter.items.get(i2);
                if (obj instanceof CalendarItem) {
                    String status = ((CalendarItem) obj).getStatus();
                    if ("AVAILABLE".equals(status) || "ORDER".equals(status)) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) calendarDayFragment.recyclerView.getLayoutManager();
                        // Without a LinearLayoutManager nothing scrolls.
                        if (linearLayoutManager != null) {
                            // first completely visible child
                            View firstVisible = linearLayoutManager.T0(0, linearLayoutManager.v(), true, false);
                            // -1 means no child is fully visible. That never equals an index, so
                            // scrolling then goes ahead.
                            int firstVisiblePosition = firstVisible == null ? -1 : W_2.I(firstVisible);
                            LogUtils.logString("position=" + i2 + " firstCompletelyVisibleItemPosition=" + firstVisiblePosition);
                            // No scroll when the target already is the first fully visible row.
                            if (i2 != firstVisiblePosition) {
                                C_2 smoothScroller = new H_2(1, calendarDayFragment.activity, calendarDayFragment);
                                smoothScroller.a = i2;
                                linearLayoutManager.E0(smoothScroller);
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
            calendarDayFragment2.getMainActivity();
            LorraraRequest.requestAccountInfo(AccountSession.getInstance(calendarDayFragment2.getContext())).subscribe(new ClickListenerFactory(calendarDayFragment2, 9));
        }
    }
}
