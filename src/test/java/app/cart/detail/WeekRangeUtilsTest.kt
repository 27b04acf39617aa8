package app.cart.detail

import org.junit.Assert.assertEquals
import org.junit.Test

// The meal calendar loads its days page by page: the first two weeks together, then a week at a time.
class WeekRangeUtilsTest {

    @Test
    fun theFirstTwoWeeksAreOnePageCappedAtTheLastDay() {
        assertEquals("0#13", weekRange(5, 30).toKeyString())
        assertEquals("0#9", weekRange(13, 9).toKeyString())
    }

    @Test
    fun laterDaysGetTheirOwnWeekCappedAtTheLastDay() {
        assertEquals("14#20", weekRange(20, 30).toKeyString())
        assertEquals("21#25", weekRange(21, 25).toKeyString())
    }
}
