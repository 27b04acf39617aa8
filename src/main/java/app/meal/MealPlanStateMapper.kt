/*
 * Turns one meal plan query answer into the repository's meal plan state for a page request.
 * Holding the repository's lock, invoke reads the current MealPlanWrapper and hands it, with the
 * answer and the page indices, to mergeOrderPage. It stores the returned wrapper in mealPlanState
 * and records the resulting lastFlatIndex in pageIndexMap, keyed by the start of the next page,
 * which fetchMealPlan reads for the following request.
 */
package app.meal

import app.cart.detail.OrderMapper.mergeOrderPage
import app.model4.MealPlanWithOrderData
import app.navigation.MultiActionLambda
import app.order.model.MealPlanWrapper
import app.order.model.PageRange

/**
 * Holds one page request's parameters as fetchMealPlan captured them; as an (Any) -> Any? function
 * it is passed to asRetryingFlow to map each answer.
 */
class MealPlanStateMapper(
    val repository      : MealRepository,
    val isForceRefresh  : Boolean,
    val startIndex      : Int,
    val flatStartIndex  : Int,
    val range           : PageRange,
    val endIndex        : Int,
) : (Any) -> Any? {

    /** The response data of the meal plan query, as asRetryingFlow hands it. */
    override fun invoke(data: Any): MealPlanWrapper {
        val mealPlanWithOrderData = data as MealPlanWithOrderData
        val mealRepository    = repository
        val forceRefresh      = isForceRefresh
        val requestStartIndex = startIndex
        val startFlatIndex    = flatStartIndex
        val pageRange         = range
        val requestEndIndex   = endIndex

        // Updates of the shared meal plan state are serialized on the repository.
        return synchronized(mealRepository) {
            val current = mealRepository.getMealPlanState()
            // A forced refresh passes -1 as the starting flat index instead of the one the stored
            // state ended at; the stored list is passed either way.
            val effectiveStartFlatIndex = if (forceRefresh) -1 else current.lastFlatIndex
            val effectiveHistory =
                current.mealPlanList

            val startCalendarIndex = requestStartIndex
            val endCalendarIndex   = startFlatIndex
            val refresh            = forceRefresh
            val combinedList       = effectiveHistory
            val combinedStart      = effectiveStartFlatIndex


            val mergedWrapper = mergeOrderPage(
                data                = mealPlanWithOrderData,
                wrapper             = MealPlanWrapper(combinedList, combinedStart),
                append              = startCalendarIndex,
                dataSize            = endCalendarIndex,
                isNewPage           = refresh,
                tailProvider        = MultiActionLambda(mealRepository, requestEndIndex, 1) as () -> List<app.order.model.MealPlanListWithDate>
            )

            mealRepository.mealPlanState.value = mergedWrapper


            // Keyed by the page after this one: a range ending at 6 stores key 7, which a later
            // request whose range starts at 7 reads as its starting flat index.
            mealRepository.pageIndexMap.put(
                pageRange.end + 1,
                mealRepository.getMealPlanState().lastFlatIndex
            )

            mealRepository
                .getMealPlanState()
        }
    }
}
