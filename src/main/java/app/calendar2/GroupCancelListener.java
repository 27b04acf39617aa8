/*
 * When the dialog this listener is set on is cancelled, it selects the all-groups entry on the
 * CalendarFragment if selectAll is true; otherwise cancelling changes nothing.
 */
package app.calendar2;

import android.content.DialogInterface;

import com.lorrara.android.common.beans.GroupData;

public final class GroupCancelListener implements DialogInterface.OnCancelListener {
    public final CalendarFragment fragment;
    public final boolean selectAll;

    public GroupCancelListener(CalendarFragment calendarFragment, boolean z) {
        this.fragment = calendarFragment;
        this.selectAll = z;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.selectAll) {
            this.fragment.selectGroup(GroupData.buildAll());
        }
    }
}
