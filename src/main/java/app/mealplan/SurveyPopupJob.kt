package app.mealplan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The survey popup for today's latest record: shown until the record is five minutes old. */
fun SurveyPopupJob(latestTime: Long, viewModel: MenuViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.surveyPopup.value = true
    delay(latestTime + 5 * 60_000L - System.currentTimeMillis())
    viewModel.surveyPopup.value = false
}
