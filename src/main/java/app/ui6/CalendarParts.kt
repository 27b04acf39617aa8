package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.order.model.CalendarData
import java.time.LocalDate

/** The date of day [index], counted from the calendar's first day. */
fun CalendarData.dateAt(index: Int): LocalDate = startDay.plusDays(index.toLong())

/** The day the pager marks as chosen: today's index. */
val CalendarData.selectedIndex: Int get() = todayIndex

/** A day's order marks under the calendar pager. */
object StatusIndicator {
    /** [count] dots of [size] in a row, [color] filled. */
    @Composable
    fun Dots(size: Dp, count: Int, modifier: Modifier, color: Color) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(size / 2), verticalAlignment = Alignment.CenterVertically) {
            repeat(count) { Box(Modifier.size(size).background(color, CircleShape)) }
        }
    }
}
