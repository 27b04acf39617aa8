package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.auth4.UiError
import app.auth7.EffectHandlerCoroutine
import app.auth7.EmailState
import app.auth7.EmailViewModel
import app.auth7.FieldUpdater
import app.auth7.ItemsSummaryItemAdapter
import app.auth7.RefreshEvent
import app.errors.Event
import app.errors.MapStateSource
import app.settings.AccountAction
import app.ui4.MessageState
import kotlinx.coroutines.flow.StateFlow

/*
 * The e-mail page (EmailScreen) calls its view model by these names: they hand on to the view model's
 * own parts (FieldUpdater for the field, its events for next, EffectHandlerCoroutine for its effects).
 */

@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = app.platform.compat.collectStateFlowWithLifecycle(flow)

/** The page's state as EmailViewModel keeps it (an EmailState): its result. */
val MapStateSource.result get() = (this as EmailState).uiState

val EmailViewModel.suffixes: List<String> get() = emailSuffixList

/** The state's error text, empty unless the last request failed. */
val EmailViewModel.errorText: State<String>
    get() = mutableStateOf((uiState.value.result as? UiError)?.message?.text.orEmpty())

/** The field's hint: the suffixes a company e-mail may end with (none outside a company registration). */
val EmailViewModel.hintText: State<String> get() = mutableStateOf(emailSuffixList.joinToString(" "))

fun EmailViewModel.onEmailChange(value: String) = FieldUpdater(this, if (emailSuffixList.isEmpty()) 0 else 1)(value)

fun EmailViewModel.onSuffixClick(suffix: String) = FieldUpdater(this, 2)(suffix)

fun EmailViewModel.onSuffixSelected(suffix: String) = FieldUpdater(this, 2)(suffix)

/** Next: a company registration submits the invitation with the e-mail; otherwise the e-mail's accounts are looked up to reset. */
@Suppress("UNUSED_PARAMETER")
fun EmailViewModel.onNext(navController: NavController) =
    sendEvent(if (operateType == AccountAction.EMAIL_REGISTER) ItemsSummaryItemAdapter else RefreshEvent)

fun EmailViewModel.handleEvent(effect: Event, messageState: MessageState, navController: NavController) =
    EffectHandlerCoroutine(effect, messageState, navController as NavHostController, this)

/** The theme's value of [attributeResId] (trackOperation's helpers name CellUtils.resolve so). */
fun CellUtils.resolveTypedValue(attributeResId: Int, context: android.content.Context) = resolve(attributeResId, context)

/** [value] URL-encoded for a route's query (an empty one for null). */
fun app.cart.detail.TextFormatUtils.encode(value: String?): String = app.settings.TextUtils2.urlEncode(value.orEmpty())
