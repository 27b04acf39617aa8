// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Tags 11, 13-15, 17, 26, 28 and the default tag of app.checkout.lambda.TaggedFunction: a closeable and a job-completion
// handler under obfuscated names, the Ktor client's engine-job and request-validator hooks, an R8 class's m0(), Navigation's
// navigator entry lambda and Compose animation's transition scope; no app code builds them.
package app.checkout.lambda

import Z.l0_2
import Z.r0_2
import adapter.ItemAdapter
import adapter.ItemViewHolder
import android.content.Context
import android.os.Bundle
import bridge.BridgeHandler
import ui.compose.CashierDialogFragment
import cashier.ConfirmDialogFragment
import cashier.OptionContentType
import cashier.OptionItemContent
import cashier.OptionSheetFragment
import cashier.PayDialogFragment
import cashier.RechargeComposables
import cashier.RechargeItemContent
import cashier.RefundAmountFragment
import cashier.RefundFragment
import ui.compose.ResultDialogFragment
import cashierflow.CashierFlow
import app.refund.CloseType
import cashierstate.RefundViewModel
import com.lorrara.checkout.android.model.recharge.RechargeInfo
import com.lorrara.checkout.android.model.refund.BalanceDetail
import com.lorrara.checkout.android.viewmodel.LaunchRefundAction
import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.RefundAmountAction
import common.GroupType
import detection.Detection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import lists.ListContentType
import lists.ListHeaderContent
import lists.ListItemContent
import mapping.MethodItemMapper
import messages.MessageEvent
import messages.MessageViewModel
import model.CashierResult
import paymentpage.PaymentPageViewModel
import prompt.PromptEvent
import prompt.PromptViewModel
import scanner.ScanAnalyzer
import uimodel.BannerUiMapper
import uimodel.CashierUiState
import uimodel.FooterUiMapper
import uimodel.HeaderUiMapper
import uimodel.ItemListUi
import uimodel.LinkUi
import app.order.model.MealCard
import uimodel.MethodContext
import uimodel.MethodSectionUi
import util.BridgeDispatcher
import io.reactivex.disposables.Disposable

    override fun invoke(p1: Any?): Any? = when (tag) {
        11 -> {
            (captured as ei.J_2).close()
            Unit
        }
        13 -> {
            val clientConfig = captured as xe.c_2
            val validatorConfig = p1 as De.v_2
            validatorConfig.c = clientConfig.g
            validatorConfig.a.add(De.k_2(2, null))
            Unit
        }
        14 -> {
            (captured as yh.j0_2).m0()
            Unit
        }
        15 -> {
            val job = captured as CompletableJob
            val cause = p1 as Throwable?
            val logger = De.S_2.a
            // The request job follows the engine job. A failure cancels it with the engine's error
            // as the cause, and a normal completion completes it.
            if (cause != null) {
                logger.i("Cancelling request because engine Job failed with error: $cause")
                job.cancel(CancellationException("Engine failed", cause))
            } else {
                logger.i("Cancelling request because engine Job completed")
                job.complete()
            }
            Unit
        }
        17 -> {
            val job = (captured as Ke.c_2).e as CompletableJob
            val cause = p1 as Throwable?
            if (cause == null) {
                job.complete()
            } else {
                job.completeExceptionally(cause)
            }
            Unit
        }
        26 -> {
            (captured as Ih.c_2).f(null)
            Unit
        }
        28 -> {
            val navigator = captured as J2.O_2
            val backStackEntry = p1 as J2.k_2
            val entryState = backStackEntry.h
            val destination = backStackEntry.b
            var navigatedEntry: Any? = null
            // Yields null when the entry has no destination or the navigator returns no target.
            if (destination != null) {
                entryState.a()
                val target = navigator.c(destination)
                if (target != null) {
                    // A target equal to the destination keeps the original entry; any other target
                    // gets a newly built entry.
                    navigatedEntry = if (target == destination) {
                        backStackEntry
                    } else {
                        navigator.b().b(target, target.f(entryState.a()))
                    }
                }
            }
            navigatedEntry
        }
        else -> {
            val scope = captured as l0_2
            val transition = scope as r0_2
            transition.c()
        }
    }
