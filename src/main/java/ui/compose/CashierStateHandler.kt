/*
 * Drives the cell payment dialog from its view model, and each instance is one callback of
 * CellDialogFragment. On PayStateManual it copies the view model's detail into
 * owner.paymentDetail, fills the notice bar and both cell lists, and builds further instances of
 * itself for the list edge shadows, the notice link and payment selection. Those later callbacks
 * read the owner's paymentDetail, so they depend on a manual state having run first. Selection
 * either sends a button straight to the view model or opens PromoDialogFragment with every button
 * and waits for its fragment result.
 */
package ui.compose

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import app.dispatch.DispatchRunnable
import app.ui.CellBlockAdapter
import app.ui.CellBottomItem
import app.ui.CellDividerItem
import app.ui.CellTopItem
import checkout.ui.UrlClickableSpan
import com.lorrara.checkout.android.model.pay.LinkDetail
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.model.pay.PaymentDetail
import com.lorrara.checkout.android.viewmodel.PayActionOpenBrowser
import com.lorrara.checkout.android.viewmodel.PayActionSelectPayment
import com.lorrara.checkout.android.viewmodel.PayState
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateLoading
import com.lorrara.checkout.android.viewmodel.PayStateManual
import com.lorrara.checkout.android.viewmodel.PayStateQuerying
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.android.widget.EnableBottomState
import com.lorrara.checkout.android.widget.FailBottomState
import com.lorrara.checkout.android.widget.PaymentBottomState
import com.lorrara.checkout.android.widget.PlayingBottomState
import com.lorrara.checkout.android.widget.SuccessBottomState
import com.lorrara.checkout.core.android.log.SdkLog
import app.ui5.ThemeHelper as ColorUtils
import app.ui5.StreamAndErrorUtils as ResUtils

// caseIndex selects the callback: 0 pay state, 1 bottom edge, 2 top edge,
// 3 payment selection, anything else a notice link click.
class CashierStateHandler(
    private val owner: CellDialogFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(o: Any?) {
    when (caseIndex) {
      0 -> handleState(o as PayState)
      // Cases 1 and 2 are set as mainList's bottom and top edge listeners in handleState, and the
      // Boolean shows or hides the matching shadow.
      1 -> {
        val booleanValue = o as Boolean
        owner.binding.bottomShadow.visibility =
            if (booleanValue) {
              View.VISIBLE
            } else {
              View.GONE
            }
      }
      2 -> {
        val booleanValue = o as Boolean

        owner.binding.topShadow.visibility =
            if (booleanValue) {
              View.VISIBLE
            } else {
              View.GONE
            }
      }
      3 -> {
        // A given button is selected at once, and null opens the full picker instead.
        val button = o as PaymentButton?
        if (button != null) {
          owner.getViewModel().action.value = PayActionSelectPayment(button)
        } else {
          // If paymentDetail or its button list is null, nothing happens.
          val buttons = owner.paymentDetail?.paymentButtons?.toTypedArray()
          if (buttons != null) {
            // The listener is registered before the picker is shown and is bound to owner's
            // lifecycle. Setting it again for the same key replaces the earlier one, so repeated
            // taps do not stack listeners.
            owner.parentFragmentManager.setFragmentResultListener(
                "allPaymentKey",
                owner,
                FragmentResultListener { _, result ->
                  val paymentButton =
                      result.getParcelable("allPaymentParam") as PaymentButton?
                  if (paymentButton != null) {
                    owner
                        .getViewModel()
                        .action
                        .value = PayActionSelectPayment(paymentButton)
                  }
                })
            val title = ResUtils.getString(2131951948)
            // The picker reads these two arguments back through AllPaymentListProvider cases 0 and
            // 1, and it is passed to E() with the tag "payments".
            PromoDialogFragment()
                .apply {
                  arguments =
                      bundleOf(
                              "allPaymentKey" to buttons,
                              "allPaymentTitle" to title)
                }
                .E(owner.parentFragmentManager, "payments")
          }
        }
      }
      else -> {
        // Case 4 is built for the notice link, and it asks the view model to open the link's url.
        val detail = o as LinkDetail
        owner.getViewModel().action.value = PayActionOpenBrowser(detail.url)
      }
    }
  }

  /**
   * Maps each pay state onto the bottom bar and close button. Loading and querying hide the close
   * button while a playing state shows text. Success, fail and manual show the close button.
   */
  private fun handleState(state: PayState) {
    state.toString()
    val binding = owner.binding
    when (state) {
      is PayStateLoading -> {
        val loadingText = ResUtils.getString(2131951953)
        owner.getCloseView().visibility = View.GONE
        binding.bottomState.applyState(PlayingBottomState(loadingText))
      }
      is PayStateQuerying -> {
        val queryingText = ResUtils.getString(2131951955)
        owner.getCloseView().visibility = View.GONE
        binding.bottomState.applyState(PlayingBottomState(queryingText))
      }
      is PayStateSuccess -> {
        owner.getCloseView().visibility = View.VISIBLE
        binding.bottomState.applyState(SuccessBottomState)
      }
      is PayStateFail -> {
        owner.getCloseView().visibility = View.VISIBLE
        // A null errorDesc is passed as empty text.
        binding.bottomState.applyState(
            FailBottomState(state.errorCode, state.errorMsg, state.errorDesc ?: ""))
      }
      is PayStateManual -> {
        // The detail is cached on the owner here, because case 3 later reads the buttons from it.
        owner.paymentDetail = owner.getViewModel().detail.value as PaymentDetail?
        binding.noticeBar.visibility =
            if (owner.paymentDetail?.mainDetail?.notice != null) {
              View.VISIBLE
            } else {
              View.GONE
            }
        owner.paymentDetail?.mainDetail?.notice?.let { notice ->
          val noticeBar = binding.noticeBar
          val onLinkClick = CashierStateHandler(owner, 4)
          noticeBar.setBackgroundDrawableColor(ColorUtils.parseColor(notice.backgroundColorName))
          noticeBar.setTextColor(ColorUtils.parseColor(notice.fontColorName))
          // Notice text followed by a clickable link text.
          val builder = SpannableStringBuilder()
          builder.append(notice.text)
          builder.append(notice.linkDetail.text)
          // The span covers only the link text. For example, a notice text of 10 characters and a
          // link text of 4 give a span from 10 to 14.
          val span =
              UrlClickableSpan(
                  noticeBar.context,
                  notice.linkDetail.url,
                  ColorUtils.parseColor(notice.fontColorName),
                  DispatchLambda(onLinkClick, notice, 10))
          builder.setSpan(
              span,
              notice.text.length,
              notice.text.length + notice.linkDetail.text.length,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          // The trailing space lies outside the exclusive span, so it is not clickable.
          builder.append(" ")
          noticeBar.setText(SpannedString(builder))
        }
        // The list is built as a top cap, then each block's cells with a divider between
        // neighbouring blocks, then a bottom cap. For example, three blocks give top, block 0,
        // divider, block 1, divider, block 2, bottom. No blocks, or no detail, give an empty list.
        val cellBlocks: MutableList<Any> = mutableListOf()
        owner.paymentDetail?.mainDetail?.blocks?.let { blocks ->
          if (blocks.isNotEmpty()) {
            cellBlocks.add(CellTopItem())
          }
          val innerBlocks: MutableList<Any> = mutableListOf()
          blocks.forEachIndexed { index, cellBlock ->
            innerBlocks.addAll(cellBlock)
            if (index != blocks.size - 1) {
              innerBlocks.add(CellDividerItem())
            }
          }
          cellBlocks.addAll(innerBlocks)
          if (blocks.isNotEmpty()) {
            cellBlocks.add(CellBottomItem())
          }
        }
        CellBlockAdapter()
            .apply { setItems(cellBlocks) }
            .also { adapter ->
              binding.mainList.apply {
                // Each manual state installs a new adapter, and true makes the list remove and
                // recycle the old item views instead of reusing them.
                swapAdapter(adapter, true)
              }
            }
        // The panel is hidden exactly when the cell list above is empty.
        binding.bottomPanel.visibility =
            if (owner.paymentDetail?.mainDetail?.blocks.isNullOrEmpty()) {
              View.GONE
            } else {
              View.VISIBLE
            }
        binding.mainList.bottomEdgeListener = CashierStateHandler(owner, 1)
        binding.mainList.topEdgeListener = CashierStateHandler(owner, 2)
        binding.bottomFixedList.adapter =
            CellBlockAdapter().apply {
              // A missing bottom list shows as an empty adapter.
              this.setItems(owner.paymentDetail?.mainDetail?.bottomFixedDetails ?: emptyList<Any>())
            }
        SdkLog.e("makePaymentMethod")
        // The first button, if any, is shown on the bar and handed with the case 3 callback to the
        // bar's click listener. With no buttons, an enabled bar with default text is shown.
        val button = owner.paymentDetail?.paymentButtons?.firstOrNull()
        val onSelectPayment = CashierStateHandler(owner, 3)
        owner.getCloseView().visibility = View.VISIBLE
        binding.bottomState.setOnClickListener(FunctionListener(0, owner, onSelectPayment, button))
        binding.bottomState.applyState(
            if (button == null) {
              EnableBottomState(ResUtils.getString(2131951954))
            } else {
              PaymentBottomState(button)
            })
        // The same runnable is posted from the owner's onResume, and it runs after the current UI
        // work.
        owner.view?.post(DispatchRunnable(owner, 3))
      }
      // The other states leave the bar as it is.
      else -> {}
    }
  }
}
