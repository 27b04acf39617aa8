package app.calendar2;

import android.view.View;

/**
 * Carries the page it reloads; classId picks the click behaviour in onClick.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int classId;
    public final CalendarDayFragment fragment;

    public CloseClickListener(CalendarDayFragment calendarDayFragment, int i) {
        this.classId = i;
        this.fragment = calendarDayFragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 makes the empty view INVISIBLE, so it keeps its layout space, before
        // reloading. Any other id only reloads with the same arguments.
        switch (this.classId) {
            case 0:
                CalendarDayFragment calendarDayFragment = this.fragment;
                calendarDayFragment.emptyView.setVisibility(View.INVISIBLE);
                calendarDayFragment.loadData(true, false, null);
                return;
            default:
                this.fragment.loadData(true, false, null);
                return;
        }
    }
}
