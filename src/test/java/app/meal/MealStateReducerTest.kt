package app.meal

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import org.junit.Assert.assertEquals
import org.junit.Test

// After checkout the meal calendar shows the order's pay status: loading once payment starts, the outcome once it ends.
class MealStateReducerTest {

    private val state = MealState(EmptyResultState, EmptyResultState, EmptyResultState)

    @Test
    fun aStartedPaymentLoadsAndAFinishedOneCarriesItsOutcome() {
        val started = MealStateReducer(PayEvent(true, "N1"), 0).invoke(state)
        assertEquals(LoadedResultState(UiOrderPayStatus(true, true, "N1", false)), started.payState)
        assertEquals(EmptyResultState, started.uiState)

        val finished = MealStateReducer(PayFinishEvent(false, "N2", true, null), 1).invoke(started)
        assertEquals(LoadedResultState(UiOrderPayStatus(false, false, "N2", true)), finished.payState)
    }
}
