package app.meal

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Immutable; reducers replace one state through copy and keep the others.
 */
data class MealState(
       val uiState: UiState, val payState: UiState, val dateState: UiState,
       /** The calendar's days; a successful page load marks the days of its range loaded. */
       val weekDays: List<WeekDay> = emptyList()):MapStateSource {
    /** The calendar's resume check's name for [uiState] (DispatchFunction2 16). */
    val result: UiState get() = uiState

    /** The meal plan reducers' name for [uiState] (navigation2 StateUpdater). */
    fun copy(mealState: UiState) = copy(uiState = mealState)

    /** The meal plan loader's name for [uiState] (CalendarViewModel.loadPages): the last load's result. */
    fun copy(weekDays: List<WeekDay> = this.weekDays, scan: UiState) = copy(uiState = scan, weekDays = weekDays)

    /** The meal screen's names: the meal plans ([uiState]) and the pay status ([payState]). */
    val mealPlans: UiState get() = uiState
    val payStatus: UiState get() = payState
}

/** One calendar day: its day offset from the calendar's start, and whether its meal plan has loaded. */
data class WeekDay(val index: Int, val loaded: Boolean = false)

/** The pay state a new calendar starts with: no payment in progress. */
typealias CalendarContent = UiOrderPayStatus
