package app.login.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.auth4.UiState
import app.auth4.unwrapValue
import app.errors.Event
import app.order.model.AllNotificationSetting
import app.ui4.ComposeComponents
import app.ui4.MessageState
import app.ui4.scrolledShadow
import com.lorrara.android.R

/** The settings page's top bar: its title and a back arrow calling [onBack], with a shadow once the list has scrolled. */
@Composable
fun TopAppBarComposable(isScrolled: Boolean, onBack: () -> Unit) =
    ComposeComponents.TopBar(Modifier.scrolledShadow(isScrolled), stringResource(R.string.notification_settings), onBack)

/** Shows [text] for a view model effect (the reminder settings send one when a change fails). */
fun MessageState.show(effect: Event, text: String) = show(text)

/** The lead time of the client's reminder for [mealPlanId] in the loaded settings (0 when there is none): a switch keeps it. */
fun UiState.minutesBefore(mealPlanId: String): Int =
    (unwrapValue() as AllNotificationSetting).clientNotificationSetting?.orderRemindList
        ?.firstOrNull { it.mealPlanId == mealPlanId }?.minutesBefore ?: 0
