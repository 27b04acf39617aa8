package com.lorrara.android.common.events

import com.lorrara.android.common.beans.CalendarItem

/** A calendar day was tapped (posted on the event bus); isOnlyDish opens its dishes even for an order. */
class CalendarItemClickEvent {
    var item: CalendarItem? = null
    var isOnlyDish: Boolean = false

    /** The picker's name for item. */
    val calendarItem: CalendarItem? get() = item
}
