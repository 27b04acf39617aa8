/*
 * Routes a single-argument call to one of many unrelated callbacks chosen by tag, casting captured
 * and the argument to the types that branch expects. Most branches act by side effect and return
 * Unit. Tag 12 builds a CashierUiState, tags 24 and 25 return strings and tag 27 returns a
 * Boolean, while tag 21 and any tag without a branch return null. captured and tag are set once at
 * construction, so an instance runs the same branch on every call, and a wrong pairing of tag and
 * captured type fails at the cast.
 */
package app.checkout.lambda

import app.ui.ViewBinderBase as ItemAdapter
import app.ui.BindingViewHolder as ItemViewHolder
import android.content.Context
import android.os.Bundle
import app.di.BaseActivity as BridgeHandler
import ui.compose.CashierDialogFragment
import cashier.ConfirmDialogFragment
import cashier.OptionContentType
import cashier.OptionItemContent
import cashier.OptionSheetFragment
import cashier.PayDialogFragment
import cashier.RechargeComposables
import cashier.RechargeItemContent
import ui.compose.CashierDialogFragment as RefundAmountFragment
import ui.compose.RefundDialog as RefundFragment
import ui.compose.ResultDialogFragment
import app.network2.RequestType as CashierFlow
import app.refund.CloseType
import app.refund.PaymentDetailViewModel as RefundViewModel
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
import survey.ToastEvent as MessageEvent
import survey.SurveyViewModel as MessageViewModel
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
import androidx.compose.foundation.lazy.LazyListScope
import app.state.item
import app.state.items

class TaggedFunction(@JvmField val captured: Any?, @JvmField val tag: Int) : (Any?) -> Any? {

    // The second argument is not used.
    constructor(captured: Any?, ignored: Any?, tag: Int) : this(captured, tag)

    /**
     * The when is an expression, so the last expression of the chosen branch is the returned
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            val picker = captured as MealCardPicker
            // Assigning to selectedCard.value is the only effect, so anything observing that state
            // sees the new card.
            picker.state.selectedCard.value = p1 as MealCard
            Unit
        }
        1 -> {
            val listUi = captured as ItemListUi
            val scope = p1 as LazyListScope
            // The header item is added before the rows, so it comes first in the list.
            scope.item(content = I0.e_2(ListHeaderContent(listUi, 0), -745299261, true))
            val items = listUi.items
            val size = (items as List<*>).size
            scope.items(size, null, ListContentType(items, 0), I0.e_2(ListItemContent(items, 0), -632812321, true))
            Unit
        }
        2 -> {
            val fragment = captured as CashierDialogFragment
            val action = p1 as PayAction
            // Only a PayActionCloseCashierDesk with closeType ForceClose closes the fragment; any
            // other action or close type is ignored, and tags 3 to 5 apply the same rule to other
            // dialog types.
            if (action is PayActionCloseCashierDesk && action.closeType == CloseType.ForceClose) {
                fragment.close()
            }
            Unit
        }
        3 -> {
            val fragment = captured as PayDialogFragment
            val action = p1 as PayAction
            if (action is PayActionCloseCashierDesk && action.closeType == CloseType.ForceClose) {
                fragment.close()
            }
            Unit
        }
        4 -> {
            val fragment = captured as ConfirmDialogFragment
            val action = p1 as PayAction
            if (action is PayActionCloseCashierDesk && action.closeType == CloseType.ForceClose) {
                fragment.close()
            }
            Unit
        }
        5 -> {
            val fragment = captured as ResultDialogFragment
            val action = p1 as PayAction
            if (action is PayActionCloseCashierDesk && action.closeType == CloseType.ForceClose) {
                fragment.close()
            }
            Unit
        }
        6 -> {
            val fragment = captured as OptionSheetFragment
            val scope = p1 as LazyListScope
            // options.value is cast to ArrayList here; the same list is handed to both the content
            // type and the row content, together with the fragment.
            val options = fragment.options.value as ArrayList<*>
            val size = options.size
            scope.items(size, null, OptionContentType(options, 0), I0.e_2(OptionItemContent(options, fragment, 1), -1091073711, true))
            Unit
        }
        7 -> {
            val info = captured as RechargeInfo
            val scope = p1 as LazyListScope
            // The reward row is added only when activityInfo and its rewardRule are both non-null;
            // the separator, second content row and footer always follow in that order, so with no
            // activityInfo the list holds three items.
            if (info.activityInfo?.rewardRule != null) {
                scope.item(content = I0.e_2(RechargeItemContent(info, 0), -1883721931, true))
            }
            scope.item(content = RechargeComposables.separator)
            scope.item(content = I0.e_2(RechargeItemContent(info, 1), 1586299921, true))
            scope.item(content = RechargeComposables.footer)
            Unit
        }
        8 -> {
            val fragment = captured as RefundAmountFragment
            val amount = p1 as Long
            val viewModel = fragment.viewModel3
            // When balanceDetail is null the entered amount is dropped and no action is posted.
            val detail = (viewModel.value as RefundViewModel).balanceDetail.value as BalanceDetail?
            if (detail != null) {
                val actions = (viewModel.value as RefundViewModel).actions
                // A null refundableBalance still posts the action, with an empty code.
                val code = detail.refundableBalance?.code ?: ""
                actions.value = RefundAmountAction(amount, code)
            }
            Unit
        }
        9 -> {
            val fragment = captured as RefundFragment
            val detail = p1 as BalanceDetail
            // The argument detail is wrapped in a LaunchRefundAction and set on the REFUND action
            // stream of the cashier view model.
            fragment.cashierViewModel().actionsFor(CashierFlow.REFUND).value = LaunchRefundAction(detail)
            Unit
        }
        10 -> {
            // The holder callback does nothing.
            captured as ItemAdapter
            p1 as ItemViewHolder
            Unit
        }
        12 -> {
            val viewModel = captured as PaymentPageViewModel
            val result = p1 as CashierResult
            val info = result.info
            // The title for a merged section is read before any mapping, whether or not a merge
            // happens.
            val mergedTitle = (viewModel.context as Context).getString(2131951807)
            val header = HeaderUiMapper.toUi(info.header)
            val footer = FooterUiMapper.toUi(info.footer)
            // Groups with no methods are dropped first, so they neither become sections nor
            // recommended sections; the rest are split by whether their type is Recommend.
            val groupsByRecommend = info.groups
                .filter { it.methods.isNotEmpty() }
                .groupBy { it.type == GroupType.Recommend }
            val recommendGroups = groupsByRecommend[true] ?: emptyList()
            val otherGroups = groupsByRecommend[false] ?: emptyList()
            // index counts only the non-empty, non-recommended groups and is passed to the item
            // mapper along with order-level values repeated for every group.
            val sections = otherGroups.mapIndexed { index, group ->
                val orderId = info.orderId
                val sceneCode = info.sceneCode
                val locked = info.locked
                val title = group.title
                val groupHeader = HeaderUiMapper.toUi(group.header)
                val groupFooter = FooterUiMapper.toUi(group.footer)
                val methodContext = MethodContext(orderId, header, footer, group.id, title, groupHeader, groupFooter)
                val items = group.methods.mapNotNull { method ->
                    // Methods that fail to map are left out.
                    try {
                        MethodItemMapper.toUi(method, index, orderId, sceneCode, methodContext, locked)
                    } catch (e: Exception) {
                        null
                    }
                }
                // A group whose methods all fail to map still yields a section, with an empty item
                // list.
                MethodSectionUi(group.type, title, groupHeader, groupFooter, items)
            }
            val allItems = sections.flatMap { it.items }
            // Any section header or footer with content blocks the merge below.
            val hasDecoration = sections.any {
                FooterUiMapper.hasContent(it.footer) || HeaderUiMapper.hasContent(it.header)
            }
            var sectionsToShow: List<MethodSectionUi> = sections
            // Several small undecorated groups are shown as one section.
            if (sections.size > 1 && allItems.size < 10 && !hasDecoration) {
                // Example: two undecorated sections with 3 and 4 items become one section of 7
                // items under mergedTitle, each item copied with groupTitle null; 10 items, a
                // single section or any decoration keeps the sections as built.
                sectionsToShow = listOf(
                    MethodSectionUi(
                        GroupType.Default,
                        mergedTitle,
                        HeaderUiMapper.EMPTY,
                        FooterUiMapper.EMPTY,
                        allItems.map { it.copy(groupTitle = null) }
                    )
                )
            }
            // Recommended groups reuse the items already built for the other groups.
            val recommendSections = recommendGroups.map { group ->
                MethodSectionUi(
                    group.type,
                    group.title,
                    HeaderUiMapper.EMPTY,
                    FooterUiMapper.EMPTY,
                    group.methods.mapNotNull { method -> allItems.firstOrNull { it.id == method.id } }
                )
            }
            // Recommended items come from allItems, which keeps groupTitle; a method whose id
            // matches no built item is left out, and when ids repeat the first match wins.
            val link = info.link
            // The fourth argument is the negation of info.locked, and the banner is mapped only
            // when info.banner is non-null.
            CashierUiState(
                info.title,
                info.price,
                info.tips,
                !info.locked,
                header,
                footer,
                sectionsToShow,
                recommendSections,
                info.status,
                LinkUi(link.text, link.action),
                info.banner?.let { BannerUiMapper.toUi(it) }
            )
        }
        // The argument is ignored; tags 16, 18 and 20 only release or cancel what captured holds.
        16 -> {
            (captured as DisposableHandle).dispose()
            Unit
        }
        18 -> {
            (captured as Job).cancel(null)
            Unit
        }
        19 -> {
            val analyzer = captured as ScanAnalyzer
            val detections = p1 as List<*>
            // Only the first detection is used; an empty list, a null entry or a null rawValue
            // means onResult is not called.
            val detection = detections.firstOrNull() as Detection?
            val rawValue = detection?.let { it.source.rawValue() }
            if (rawValue != null) {
                (analyzer.onResult as (Any?) -> Any?).invoke(rawValue)
            }
            Unit
        }
        20 -> {
            (captured as Disposable).dispose()
            Unit
        }
        21 -> {
            val handler = captured as BridgeHandler
            // Unlike the other side-effect branches, this one returns null.
            BridgeDispatcher.dispatch(handler, p1 as String)
            null
        }
        22 -> {
            val viewModel = captured as MessageViewModel
            viewModel.sendEvent(MessageEvent(p1 as String))
            Unit
        }
        23 -> {
            val viewModel = captured as PromptViewModel
            viewModel.sendEvent(PromptEvent(p1 as String))
            Unit
        }
        // The identity check prints a placeholder instead of calling toString on the collection
        // itself, which would recurse; a list holding itself shows that element as (this
        // Collection).
        24 -> if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
        25 -> {
            val map = captured as AbstractMap<*, *>
            val entry = p1 as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Key and value are each compared by identity with the map, so an entry with key k
            // whose value is the map prints k=(this Map).
            builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            builder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        27 -> {
            val restoredState = captured as Ref.ObjectRef<*>
            val key = p1 as String
            val bundle = restoredState.element
            // Returns true when no Bundle was restored or it lacks the key; false only when the
            // restored Bundle holds the key.
            bundle == null || !(bundle as Bundle).containsKey(key)
        }
        // The other tags are roles of library classes (Ktor, Compose, Navigation), kept in left-out/.
        else -> null
    }
}
