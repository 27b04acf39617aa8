/*
 * Drives a day page's swipe-to-refresh. onRefresh creates two more loaders on the same
 * CalendarDayFragment, id 2 for the day's items and id 3 for the cafeterias, wraps each in a
 * BoolSingle and zips the two results. When such a source is subscribed, subscribe picks its work
 * by classId and hands the emitter to a callback. apply combines two values: it records a
 * cafeteria on the fragment only for today's page and passes the item response through unchanged.
 */
package app.calendar2;

import consumers.FragmentConsumer;
import callbacks.CafeteriasConsumer;

import android.text.format.DateUtils;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrara.android.common.api.requests.CorpNoticeCallback;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.ReminderResultCallback;
import com.lorrara.android.common.api.requests.ResultCombiner;
import com.lorrara.android.common.beans.CalendarItemListResponse;
import com.lorrara.android.common.beans.MyCafeteria;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.BiFunction;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;
import app.vector.BoolSingle;

import java.util.Date;

public final class CalendarDataLoader implements BiFunction, SwipeRefreshLayout.OnRefreshListener, SingleOnSubscribe {
    /**
     * Picks the branch in subscribe: 2 loads the day's items, and 3 or any other value fetches the
     * cafeterias.
     */
    public final int classId;
    public final CalendarDayFragment fragment;

    public CalendarDataLoader(CalendarDayFragment calendarDayFragment, int i) {
        this.classId = i;
        this.fragment = calendarDayFragment;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Both casts are unchecked, so a non-null argument of another type throws
        // ClassCastException.
        CalendarItemListResponse response = (CalendarItemListResponse) obj;
        MyCafeteria cafeteria = (MyCafeteria) obj2;
        CalendarDayFragment calendarDayFragment = this.fragment;
        Date date = calendarDayFragment.date;
        // the cafeteria is only kept for today's page
        if (DateUtils.isToday(date.getTime())) {
            calendarDayFragment.myCafeteria = cafeteria;
            return response;
        }
        // Clearing it keeps a cafeteria from an earlier call off a page for another day.
        calendarDayFragment.myCafeteria = null;
        return response;
    }

    @Override
    public void onRefresh() {
        CalendarDayFragment calendarDayFragment = this.fragment;
        // loads the calendar items and the cafeterias together
        CalendarDataLoader itemsLoader = new CalendarDataLoader(calendarDayFragment, 2);
        BoolSingle itemsSource = new BoolSingle(itemsLoader, 1);
        CalendarDataLoader cafeteriaLoader = new CalendarDataLoader(calendarDayFragment, 3);
        // zip calls ResultCombiner only after both sources succeed; an error from either source
        // ends the zip with that error.
        Single.zip(itemsSource, new BoolSingle(cafeteriaLoader, 1), new ResultCombiner(27))
                .subscribe(new FragmentConsumer(calendarDayFragment, 29));
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.classId) {
            case 2: {
                ReminderResultCallback callback = new ReminderResultCallback(emitter, 3);
                this.fragment.loadData(true, true, callback);
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                // A day page hosted by anything other than a CalendarPagerFragment fails here
                // instead of loading.
                if (!(fragment.getParentFragment() instanceof CalendarPagerFragment)) {
                    throw new RuntimeException("getParentFragment() is not CalendarPagerFragment !!");
                }
                CalendarPagerFragment parentFragment = (CalendarPagerFragment) fragment.getParentFragment();
                CorpNoticeCallback callback = new CorpNoticeCallback(emitter, 2);
                LorraraRequest.getCafeterias().subscribe(new CafeteriasConsumer(parentFragment, callback, 24));
                return;
            }
        }
    }
}
