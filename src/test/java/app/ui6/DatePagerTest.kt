package app.ui6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.order.model.CalendarData
import app.order.model.DateStatus
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The week strip (CalendarScreens.DatePager, over the meal tab's cards): a page a week up to the week of the
// calendar's last orderable day (no week after it, whose days the meal query can't ask for), and a tapped day of that
// week gives that day's index.
@RunWith(RobolectricTestRunner::class)
class DatePagerTest {
    @Before fun freshDispatcher() = resetComposeDispatcher()

    @Test
    fun theStripHasAPageAWeekUpToTheLastOrderableDaysWeek() {
        // From Sunday 2024-12-22 (none of whose days is today), orderable until the next Sunday (index 7), whose week ends
        // at index 13; the cards show the second week.
        val calendar = CalendarData(LocalDate.of(2024, 12, 22), 0, 7, 13)
        val days = ArrayList<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CalendarScreens.DatePager(calendar, 1, persistentListOf<DateStatus?>(), { days += it }, {}, Modifier) }
        fun clickable(node: SemanticsNode = contentRoot(activity)): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickable(it) }
        // The arrows are the clickable places without a word: the previous week's is enabled once the strip is there.
        idleUntil { clickable().filter { texts(it).isEmpty() }.let { it.size == 2 && SemanticsProperties.Disabled !in it.first().config } }
        assertTrue("a week after the last one", SemanticsProperties.Disabled in clickable().last { texts(it).isEmpty() }.config)
        clickable().last { texts(it) == listOf("Tue") }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(9), days)
    }

    @Test
    fun todaysCellTakesATapAsTheOtherDaysDo() {
        // The strip's first week holds today, whose cell shows its date: a tap on it selects today again.
        val today = LocalDate.now()
        val todayIndex = today.dayOfWeek.value % 7
        val calendar = CalendarData(today.minusDays(todayIndex.toLong()), todayIndex, 7, 13)
        val days = ArrayList<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CalendarScreens.DatePager(calendar, 0, persistentListOf<DateStatus?>(), { days += it }, {}, Modifier) }
        fun clickable(node: SemanticsNode = contentRoot(activity)): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickable(it) }
        idleUntil { clickable().any { texts(it) == listOf(today.dayOfMonth.toString()) } }
        clickable().first { texts(it) == listOf(today.dayOfMonth.toString()) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(todayIndex), days)
    }
}
