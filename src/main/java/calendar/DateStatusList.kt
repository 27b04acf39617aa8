package calendar

import app.order.model.DateStatus

/** The calendar's day statuses, one a day index (null where a day has none): the stable list compose code hands around. */
typealias DateStatusList = kotlinx.collections.immutable.ImmutableList<DateStatus?>
