package com.amap.api.col._3sl

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.calendar2.CalendarPagerFragment
import com.lorrara.android.common.utils.DateUtils2
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * R8-merged app class (the package is the build's, not the map SDK's); kind selects what a message
 * does. Written here: kind 2, the calendar pager's delayed page change (b: a weak reference to the
 * CalendarPagerFragment, so a queued message does not keep it alive; the message's obj: the day to
 * show). A push's target page is flagged for auto selection, as the pager does when opened from a
 * push.
 */
class T4_2(@JvmField val kind: Int) : Handler(Looper.getMainLooper()) {
    @JvmField var b: WeakReference<*>? = null

    override fun handleMessage(msg: Message) {
        when (kind) {
            2 -> {
                val fragment = b?.get() as CalendarPagerFragment? ?: return
                val adapter = fragment.adapter ?: return
                val day = msg.obj as Calendar
                fragment.pager.setCurrentItem(adapter.todayIndex + DateUtils2.daysBetween(adapter.today, day), true)
                if (fragment.fromPush) {
                    // Cleared so that one push leads to one auto selection.
                    fragment.fromPush = false
                    val page = fragment.mPage?.get() ?: return
                    page.autoSelect = true
                    page.calendar = day
                    page.pendingLoad = true
                    page.openingTimeUniqueId = fragment.openingTimeId
                }
            }
            else -> throw UnsupportedOperationException("T4_2 kind $kind")
        }
    }
}
