package app.mealplan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.model4.TakeawayMealPlanWithOrderById
import app.model4.TakeawayMealPlanWithOrderByIdData
import app.order.model.AddressRemark
import app.order.model.MealPlan
import app.order.model.OpenTime
import app.request.MealType
import app.theme.AppTheme
import app.ui.action.Go2MealPlanDetailEffect
import app.ui.action.MealPlanDetailViewModel
import app.ui.action.PureMealDetailState
import app.ui.action.SubmitOrderContinuation
import app.ui4.ComposeComponents
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The takeaway meal plan's day page (meal/pureDetail). The tree holds its view model ([MealPlanDetailViewModel] loads the
 * plan for the route's meal time), its effect ([Go2MealPlanDetailEffect]) and the effect's handler
 * ([SubmitOrderContinuation]: this page is replaced by the plan's page for the picked open time), not the page; this page
 * joins them: the plan's name and its open times, a tap on one sending the effect.
 */
@Composable
fun MealPureDetailPage(navigator: NavHostController, viewModel: MealPlanDetailViewModel = hiltViewModel()) {
    LaunchedEffect(viewModel) { viewModel.events.collect { SubmitOrderContinuation(null, null, navigator, viewModel).invoke(it, null) } }
    val state = viewModel.uiState.collectAsState().value as PureMealDetailState
    val plan = ((state.uiState as? LoadedResultState)?.data as? TakeawayMealPlanWithOrderByIdData)?.takeawayMealPlanWithOrderById
    val date = Instant.ofEpochMilli(viewModel.mealTime).atZone(ZoneId.systemDefault()).toLocalDate()
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = plan?.displayName, onBack = { navigator.popBackStack() })
        plan?.openTimes?.forEach { time ->
            val openTime = OpenTime(time.closeTime.toLong(), time.endTime.toLong(), time.mealTime.toLong(), time.startTime.toLong(), time.id)
            Text(formatTime(openTime.startTime) + " - " + formatTime(openTime.endTime),
                Modifier.fillMaxWidth().clickable { viewModel.setEffect { Go2MealPlanDetailEffect(plan.toMealPlan(), openTime, date) } }
                    .padding(16.dp, 12.dp),
                color = AppTheme.colors.text, style = AppTheme.typography.title)
        }
    }
}

private fun formatTime(millis: Long) =
    Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))

/** The plan as the meal plan openers take it: a takeaway plan with its open times and its setting's price and remark switches. */
fun TakeawayMealPlanWithOrderById.toMealPlan() = MealPlan(
    mealplan.id, displayName, MealType.Companion.safeValueOf(mealType), true, orderRule, emptyList(),
    openTimes.map { OpenTime(it.closeTime.toLong(), it.endTime.toLong(), it.mealTime.toLong(), it.startTime.toLong(), it.id) },
    null, emptyList(), emptyList(), mealplan.setting?.hidePrice ?: false, AddressRemark("", false, false),
    mealplan.setting?.enableDishRemark ?: false, mealplan.setting?.enableDeliveryRemark ?: false, isRestaurantAvailable,
)
