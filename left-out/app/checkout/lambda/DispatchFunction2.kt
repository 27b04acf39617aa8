// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Indexes 10, 17, 22 and the default index of app.checkout.lambda.DispatchFunction2: kotlinx.coroutines' SafeFlowCollector
// completion check, Ktor's UrlBuilder/ParametersBuilder appendAll lambdas and the stdlib's delimiter search (CharSequence.split);
// no app code builds them.
package app.checkout.lambda

import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import aftersale.AfterSalesDetailViewModel
import aftersale.DetailState
import aftersale.RefreshEvent
import api.input.Meal
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.cart.detail.MealTypeComponents
import app.checkout.callbacks.DispatchFunction1
import app.checkout.ui2.PulseState
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.dialog.PayOption
import app.dialog.PaySettingContent
import app.event.LoginViewModel
import app.event.ScreenResumed
import app.event.ScreenStopped
import kotlinx.coroutines.flow.MutableStateFlow
import app.http.ParametersBuilder
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import app.job.JobKeys
import app.job.JobSupport
import app.layout.Arrangement
import app.layout.RowPolicies as RowKt
import app.login.EnvironmentHolder
import androidx.compose.foundation.text.BasicText
import app.meal.CalendarViewModel
import app.meal.MealState
import app.meal.RefreshEvent as MealRefreshEvent
import ui.Alignments
import app.modifier.ModifierCompanion
import app.modifier.ModifierKt
import androidx.navigation.NavController
import app.node.ComposeNodeCompanion
import app.notice.Notice
import app.order.detail2.OrderDetailState
import app.order.detail2.OrderDetailViewModel
import app.order.detail2.RefreshEvent as DetailRefreshEvent
import app.order.model.CommonAddress
import app.order.model.NotificationItem
import app.scope.ScopedCoroutine
import app.state.ComposeNodeUpdater
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import app.state.IntValueHolder
import app.sync.SafeFlowCollector
import app.text.font.FontWeight
import app.theme.AppTheme
import app.theme.Fonts
import app.theme.MCShape as McShape
import app.theme.ThemeColors
import app.theme.Typography
import ui.compose.BaseBindingDialog
import ui.compose.CashierDeskContent
import ui.compose.CashierDialogFragment
import ui.compose.CellDialogFragment
import ui.compose.ComposeScreenHost
import app.ui.compose.PaymentDialog
import ui.compose.RechargeCashierScreen
import ui.compose.RechargeScreens
import app.ui.contract.ForgetClientLoginPasswordEvent
import app.ui.contract.ForgetPasswordViewModel
import app.ui3.ComposeErrors
import app.ui4.DevSettingsKt
import app.ui4.DragState
import app.ui4.LabelWidgets
import app.ui5.CommonUtils
import app.ui5.DialogNavigatorHost
import app.ui6.ClipSurface
import app.ui6.ForgetPasswordScreens
import app.ui6.OrderScreens
import app.ui6.TextStyles
import app.widget.Texts
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.model.recharge.Identity
import com.lorrara.checkout.android.viewmodel.PayActionSelectPayment
import kotlin.coroutines.CoroutineContext
import net.jalvovia.UrlBuilder
import androidx.compose.ui.text.TextStyle
import app.state.shouldExecute

        return when (captured) {
            10 -> {
                // Counts context elements and rejects emissions from a coroutine other than the collector's
                val collector = captured1 as SafeFlowCollector
                var count = arg1 as Int
                val element = arg2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Only the Job element gets the parent walk. Every other element must be the very
                // same instance that the collect context holds.
                if (key === JobKeys.key) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = null
                    var current: Job? = element as Job?
                    while (current != null) {
                        // Scoped coroutines are stepped through to their parent. The walk stops at
                        // the collecting job or at the first job that is not scoped.
                        if (current === collectJob || current !is ScopedCoroutine) {
                            emissionParent = current
                            break
                        }
                        // A job with no parent handle ends the walk with emissionParent still
                        // null. That passes only when the collect context has no Job either.
                        val handle = JobSupport.parentHandle.get(current) as ChildHandle?
                        current = handle?.parent
                    }
                    // An emission from a job outside the collector's hierarchy throws here, before
                    // anything is counted.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job counts toward the total only when the collect context also holds
                    // one, so the count tracks the size of that context.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatch drives the count to Int.MIN_VALUE. Later increments leave it far
                    // below zero, so the total can no longer equal a non-negative size.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                // This running count is passed in as arg1 for the next element.
                count
            }

            17 -> {
                val builder = captured1 as UrlBuilder
                val key = arg1 as String
                @Suppress("UNCHECKED_CAST")
                val values = arg2 as List<String>
                builder.parameters.appendAll(key, values)
                Unit
            }

            22 -> {
                val builder = captured1 as ParametersBuilder
                val name = arg1 as String
                @Suppress("UNCHECKED_CAST")
                val values = arg2 as List<String>
                builder.appendAll(name, values)
                Unit
            }

            else -> {
                // Finds the next delimiter position; a match is always one character long
                val chars = captured1 as CharArray
                val sequence = arg1 as CharSequence
                val startIndex = arg2 as Int
                // Matching is case-sensitive. A start index past the end, or no match at all,
                // yields null.
                val index = sequence.indexOfAny(chars, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
        }
