/*
 * Bundles four unrelated zero-argument actions in one Function0, chosen by type: pop the
 * navigation back stack, build placeholder meal-plan days after a calendar index, remove an upload
 * item, or test a pager's page. The target is cast to a different class in each branch, so a type
 * paired with the wrong target throws ClassCastException. index is read by every branch, as a
 * saved value, a day offset, a list position or a page number. The result is Unit, a list of
 * MealPlanListWithDate or a Boolean, depending on the branch.
 */
package app.navigation

import app.aftersales.AfterSalesViewModel
import app.meal.MealRepository
import app.order.model.MealPlanListWithDate
import app.order.model.UploadItem
import app.order.model.UploadState
import androidx.compose.foundation.pager.PagerState as MealSheetStateHolder
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.navigation.NavHostController

// type selects which of the bundled actions this instance runs
class MultiActionLambda(private val target: Any, private val index: Int, private val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val target = this.target as NavHostController
                // With no previous entry the index is not recorded, but the pop still runs.
                target.previousBackStackEntry?.let { currentEntry ->
                    currentEntry.savedStateHandle["index"] = index
                }
                // Whatever popBackStack reports is dropped, so this branch returns Unit even when
                // nothing was popped.
                target.popBackStack()
                return Unit
            }

            1 -> {
                val target = this.target as MealRepository
                val dateList = arrayListOf<MealPlanListWithDate>()
                // getCalendarState() must not be null here, or the !! throws; when index is at or
                // past lastCalendarShowIndex no days are added and an empty list is returned.
                if (target.getCalendarState()!!.lastCalendarShowIndex > index) {
                    val calendarStartDate = target.getCalendarState()!!.startDay
                    var calendarDate = calendarStartDate.plusDays(index + 1L)
                    // The end is exclusive and lies (last - index) days after the first generated
                    // day; with startDay D, index 2 and lastCalendarShowIndex 5 the loop runs 3
                    // times, for D+3, D+4 and D+5.
                    val calendarEndDate = calendarDate.plusDays(
                        target
                            .getCalendarState()!!.lastCalendarShowIndex - index.toLong()
                    )
                    repeat(
                        ChronoUnit.DAYS.between(calendarDate, calendarEndDate).toInt()
                    ) {
                        // Each day gets only its date as yyyy-MM-dd, false, 0 and seven empty
                        // lists.
                        dateList.add(
                            MealPlanListWithDate(
                                calendarDate.format(
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                ),
                                false,
                                0,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList()
                            )
                        )
                        calendarDate = calendarDate.plusDays(1)
                    }
                }
                return dateList
            }

            2 -> {
                val target = this.target as AfterSalesViewModel
                val itemsState: MutableStateFlow<List<UploadItem>> = target.itemsState
                val items: List<UploadItem> = itemsState.value
                // An index at or past the list size leaves the list and any running upload
                // untouched.
                if (items.size > index) {
                    val updatedItems: MutableList<UploadItem> = itemsState.value.toMutableList()
                    val removedItem: UploadItem = updatedItems.removeAt(index)
                    // The lambda ignores the current value and writes the copy made above.
                    itemsState.update { updatedItems }
                    // a running upload of the removed item is cancelled
                    val status = removedItem.status
                    if (status == UploadState.Uploading) {
                        val key = removedItem.key
                        // Removing the key from toastEvents also drops the job's entry, so it is
                        // cancelled at most once; an item with no entry is skipped.
                        val job = target.toastEvents.remove(key)
                        job?.cancel(null)
                    }
                }
                return Unit
            }

            else -> {
                // The fallback branch answers whether the pager is showing page index.
                return (target as MealSheetStateHolder).currentPage == index
            }
        }
    }
}
