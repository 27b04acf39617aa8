/*
 * Hosts the cashier's cell dialog. It inflates the layout into a CellDialogBinding, checking every
 * required view, and hands the background and close button to EasedTransitionBase. It observes the
 * activity-scoped PaymentDetailViewModel's state with a CashierStateHandler that builds the
 * screen. paymentDetail is written by that handler and read by its other callbacks, so it stays
 * null until a manual state arrives. A user close sends a ByUser close action and resets
 * CheckoutSdk.initialized, which onStart reads to choose the transition for a first or a later
 * showing.
 */
package ui.compose

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.sdk.CheckoutSdk
import app.dispatch.DispatchRunnable
import app.refund.CloseType
import app.refund.PaymentDetailViewModel
import checkout.view.CellDialogBinding
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.pay.PaymentDetail
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.widget.BottomStateComponent
import com.lorrara.checkout.android.widget.NoticeBar
import com.lorrara.checkout.core.android.log.SdkLog
import com.lorrara.checkout.core.android.ui.widget.Line
import com.lorrara.checkout.core.android.ui.widget.ShadowRecyclerView

/**
 * This is the CashierStateHandler case that handles pay states.
 */
private const val ZERO_INDEX = 0

class CellDialogFragment :
  EasedTransitionBase<CellDialogBinding>() {
  var paymentDetail: PaymentDetail? = null

  /**
   * activityViewModels shares one PaymentDetailViewModel with the activity and its other
   * fragments, and it is created on the first getViewModel call.
   */
  private val viewModelLazy = activityViewModels<PaymentDetailViewModel>()

  fun getViewModel(): PaymentDetailViewModel {
    return viewModelLazy.value
  }

  /** The payment picker's result handler's name for [getViewModel] (DispatchFunction2 3). */
  fun payViewModel() = getViewModel()

  /** While set, the bottom bar's state changes are not handed on. */
  var blockCallbacks = false

  /** The payment detail state the dialog shows. */
  fun currentState() = getViewModel().state.value

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): CellDialogBinding {

    val root = inflater.inflate(R.layout.checkout_cell_dialog, container, false)

    // Each required view is looked up in turn; the first missing one is reported.
    var id = R.id.bottomShadow
    val bottomShadow = root.findViewById<View>(id)
    if (bottomShadow != null) {
      id = R.id.bottomState
      val bottomState = root.findViewById<BottomStateComponent>(id)
      if (bottomState != null) {
        id = R.id.dialogBackground
        val dialogBackground = root.findViewById<ConstraintLayout>(id)
        if (dialogBackground != null) {
          id = R.id.dialogClose
          val dialogClose = root.findViewById<ImageButton>(id)
          if (dialogClose != null) {
            id = R.id.topLine
            // topLine is only checked for presence, and the binding keeps no reference to it.
            if (root.findViewById<Line>(id) != null) {
              id = R.id.bottomPanel
              val bottomPanel = root.findViewById<Line>(id)
              if (bottomPanel != null) {
                id = R.id.noticeBar
                val noticeBar = root.findViewById<NoticeBar>(id)
                if (noticeBar != null) {
                  id = R.id.bottomFixedList
                  val bottomFixedList = root.findViewById<RecyclerView>(id)
                  if (bottomFixedList != null) {
                    id = R.id.mainList
                    val mainList = root.findViewById<ShadowRecyclerView>(id)
                    if (mainList != null) {
                      id = R.id.topShadow
                      val topShadow = root.findViewById<View>(id)
                      if (topShadow != null) {
                        // The cast assumes the layout's root is a ConstraintLayout.
                        return CellDialogBinding(
                          root as ConstraintLayout,
                          bottomShadow,
                          bottomState,
                          dialogBackground,
                          dialogClose,
                          bottomPanel,
                          noticeBar,
                          bottomFixedList,
                          mainList,
                          topShadow
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun bindViews() {
    // This reads binding, so it needs createBinding to have run already.
    dialogBackgroundView = binding.dialogBackground
    dialogCloseButton = binding.dialogClose
  }

  override fun onUserClose() {
    // Resetting the flag makes the next onStart treat the dialog as a first showing.
    getViewModel().action.value = PayActionCloseCashierDesk(CloseType.ByUser)
    CheckoutSdk.initialized = false
  }

  /** The back key cancels the dialog: the user closes the cashier, as with its close button. */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    onUserClose()
  }

  override fun onResume() {
    super.onResume()
    // The same runnable is posted by the manual state, so resuming repeats that work after the
    // current UI pass.
    view?.post(DispatchRunnable(this, 3))
  }

  override fun onStart() {
    super.onStart()
    SdkLog.e(
      "Is not first time show cell dialog fragment? ${CheckoutSdk.initialized}")
    // The flag is read before it is set. The first start after SDK setup, or after a user close,
    // passes (true, false), and later starts pass (true, true).
    startTransition(true, CheckoutSdk.initialized)
    if (!CheckoutSdk.initialized) {
      CheckoutSdk.initialized = true
    }
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    SdkLog.e("viewModel:: ${getViewModel()}")
    // Both lists need a layout manager before the handler gives them adapters.
    binding.mainList.layoutManager = LinearLayoutManager(context)
    binding.bottomFixedList.layoutManager = LinearLayoutManager(context)
    // Observing with viewLifecycleOwner stops updates once the view is destroyed. LiveData
    // delivers the current state, if there is one, when observing starts.
    getViewModel()
        .state
        .observe(
            viewLifecycleOwner,
            CashierStateHandler(owner = this, caseIndex = ZERO_INDEX))
  }


}
