package androidx.viewpager2.widget

import app.calendar2.CalendarPagerFragment
import app.model.CalendarEvent
import app.model.DateEvent
import java.util.Calendar

/**
 * R8-merged app class (the package is the build's, not AndroidX's); kind selects the pager it
 * follows. Written here: kind 3, the calendar pager's page selection (target: the
 * CalendarPagerFragment): the selected page's date goes to the week view (DateEvent) and to the
 * day pages, whose page of that date reloads (CalendarEvent).
 */
class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            3 -> {
                val fragment = target as CalendarPagerFragment
                val adapter = fragment.adapter ?: return
                // Page position is today shifted by position - todayIndex days, as the adapter makes it.
                val date = adapter.today.clone() as Calendar
                date.add(Calendar.DATE, position - adapter.todayIndex)
                fragment.postEvent(DateEvent(date))
                fragment.postEvent(CalendarEvent(date))
            }
            else -> throw UnsupportedOperationException("b_2 kind $kind")
        }
    }
}
