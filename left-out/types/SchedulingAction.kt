// Not built: kind 0 is kotlin-reflect's type-parameter erasure; kind 1 another version's meal-calendar card click (CalendarViewModel, MealCard, MealPlanPostCard exist nowhere); nothing in the app builds it.
package types

import Nb.CalendarViewModel
import Nb.MealState
import Z8.MealCard
import Z8.MealPlanPostCard
import Z8.MealPlanWrapper
import Z8.OpenTime
import Hf.r_2
import Pc.OrderAction
import qg.p_2
import eh.M_2
import app.auth4.unwrapValue
import app.delegate.DelegatingHolder
import app.http.plugin.DiskCacheWriter
import app.mealplan.openMealPlan
import app.navigation3.FlowPage
import app.navigation3.navigateTo
import app.ui4.MessageState
import kg.U_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import androidx.navigation.NavHostController

/**
 * Runs one of two actions chosen by kind, reading its five untyped constructor arguments through
 * casts that throw ClassCastException when the arguments don't match the kind.
 */
class SchedulingAction(
    private val context: Any?,
    private val input: Any?,
    private val scope: Any?,
    private val unit: Any?,
    private val text: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 resolves the type parameter in input through the holder inside context's
            // delegate, with scope's attributes copied so that defaultType comes from unit and
            // isRaw from text; that result is returned.
            0 -> ((context as DiskCacheWriter).delegate as DelegatingHolder).resolveTypeParameter(
                (input as U_2),
                (scope as JavaTypeAttributes).copy(
                    defaultType = (unit as M_2).k()?.p(),
                ).copy(
                    isRaw = (text as p_2).d(),
                ),
            )
            else -> {
                // Every kind other than 0 handles a meal card click and returns Unit.
                val viewModel = (context as CalendarViewModel)
                val mealCard = (input as MealCard)
                val nav = (scope as NavHostController)
                val state = (unit as MessageState)
                val message = (text as String)
                val index = mealCard.flatIndex
                val date = mealCard.date
                val list = mealCard.mealPlanList
                if (list.isEmpty()) {
                    // A card with no plans only shows message through state.
                    MessageState.setText(state, message)
                } else {
                    val first = list[0]
                    val isAllPlans = list.size <= 1
                    val isAllOpenTimes = first.openTimeList.size <= 1
                    val hasNoCafeteria = first.cafeteriaOrderList.isEmpty()
                    val hasNoTakeaway = first.takeawayOrderList.isEmpty()
                    // More than one plan, more than one open time, or any cafeteria or takeaway
                    // order sends the whole plan list of the current meal state, with the card's
                    // date and index, to the repository's post card, then navigates to the flow
                    // page.
                    if (!isAllPlans || !isAllOpenTimes || !hasNoCafeteria || !hasNoTakeaway) {
                        val acceptedTokens = MealPlanPostCard(
                            date,
                            unwrapValue<MealPlanWrapper>((viewModel.mealStateFlow.value as MealState).uiState).mealPlanList,
                            index,
                        )
                        viewModel.repository.postCard.value = acceptedTokens
                        navigateTo(nav, FlowPage.page)
                    } else {
                        val firstDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        val daysBetween = firstDate.until(LocalDate.now(), ChronoUnit.DAYS)
                        val isTakeaway = first.isTakeaway
                        // daysBetween counts from the card's date to today, so today or a later
                        // date gives 0 or less; a date three days back gives 3 and opens nothing
                        // unless the plan is takeaway.
                        if (isTakeaway || daysBetween <= 0) {
                            val openTime = r_2.G(first.openTimeList) as OpenTime
                            openMealPlan(nav, first, date, openTime, OrderAction.MealPlan)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
