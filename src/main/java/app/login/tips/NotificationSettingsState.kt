package app.login.tips

import app.auth4.UiState
import app.errors.MapStateSource
import app.order.model.AllNotificationSetting

/**
 * The route picks the retry, loading or settings view from uiState.
 */
data class NotificationSettingsState(
    val uiState: UiState
) : MapStateSource {
    companion object {
        /** The reducers' form of the constructor (evvidor.StateUpdater 21, UpdateMealPlanRemindState). */
        @JvmStatic
        fun of(uiState: UiState) = NotificationSettingsState(uiState)
    }
}
