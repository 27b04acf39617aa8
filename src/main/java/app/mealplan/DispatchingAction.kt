/*
 * Wraps a target and an integer kind as a no-argument function. Invoking it casts the target to
 * the type that kind expects, then posts an event, changes a view, or returns a derived value. A
 * target of the wrong type makes the cast throw ClassCastException. Kinds with no branch, and
 * branches that do not return, yield Unit.
 */
package app.mealplan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.TextInputService
import app.event.EventBus
import app.account.delete.DefaultAction
import app.account.delete.DeleteAccountViewModel
import app.account.delete.NotAllowDeleteEffect
import app.balance.SpecialAccountPage
import app.checkout.ui2.PulseState
import app.face.ui.ClosetCodeFragment
import app.model.LabelEvent
import app.model.TargetEvent
import app.order.detail2.CopyOrderNoEffect
import app.order.detail2.CopyOrderNoEvent
import app.order.model.AllowDelete
import app.order.model.ChangedCartItem
import androidx.compose.material3.SheetState
import com.lorrara.android.cart.CartDetailFragment
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BalanceRefundItemModel
import com.lorrara.android.common.beans.WithDrawalItem
import com.lorrara.android.common.views.ListPickerDialog
import com.lorrara.android.common.views.OverlayViewHolder
import com.lorrara.android.common.views.WheelPickerSheet
import com.lorrara.checkout.android.balance.ui.BalanceActivity
import app.auth4.WebCard
import app.auth5.MeToastEffect
import app.auth5.ToastEvent
import app.order.detail2.EvviDorSelectCopyLinkEffect
import app.order.detail2.EvviDorSelectShareToWxEffect
import app.ui4.DragState
import com.lorrara.android.data.EvviDorData

class DispatchingAction(
    val target: Any?,
    val type: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // The kinds no app code builds (library internals; actions of another version) are in left-out/app/mealplan/DispatchingAction.kt.
        when (type) {
            // Kind 1 posts the refund item's external trade number as a LabelEvent; kind 3 does
            // the same with a withdrawal item's trade number.
            1 -> {
                val model = target as BalanceRefundItemModel
                EventBus.getDefault().post(LabelEvent().apply { text = model.externalTradeNo })
            }
            2 -> {
                val model = target as AccountBalanceModel
                // Builds the special account page with the whole model serialized under the key
                // "AccountBalanceModel", and passes the model's display name alongside it in the
                // event.
                EventBus.getDefault().post(TargetEvent(SpecialAccountPage().apply {
                    arguments = Bundle().apply {
                        putSerializable("AccountBalanceModel", model)
                    }
                }, model.displayName, 0))
            }
            3 -> {
                val item = target as WithDrawalItem
                EventBus.getDefault().post(LabelEvent().apply { text = item.tradeNumber })
            }
            5 -> {
                return (target as SheetState).currentValue
            }
            9 -> {
                (target as TextInputService).hideSoftwareKeyboard()
            }
            10 -> {
                // Returns half the drag offset, so an offset of 40f gives 20f. Kind 18 halves
                // pulse progress the same way.
                return (target as DragState).offsetValue.floatValue * 0.5f
            }
            13 -> {
                with(target as CartDetailFragment) {
                    // Toggles edit mode, and the button then names the opposite action: the edit
                    // title while not editing, done while editing. dishAdapter must be non-null
                    // here, or the !! throws NullPointerException.
                    if (dishAdapter!!.editable) {
                        actionBtn.setText(R.string.edit_btn_title)
                        dishAdapter!!.setEditable(false)
                    } else {
                        dishAdapter!!.setEditable(true)
                        actionBtn.setText(R.string.btn_done)
                    }
                }
            }
            14 -> {
                return (target as WheelPickerSheet).cancel()
            }
            // Inflates the overlay cart layout against the holder's activity with no parent. The
            // cast only succeeds if the layout's root is a ViewGroup.
            15 -> return (target as OverlayViewHolder).activity.let {
                View.inflate(it, R.layout.item_overlay_cart, null)
            } as ViewGroup
            16 -> return (target as ListPickerDialog).dismiss()
            // Kinds 17, 21, 22, 23 and 28 map an event or data object to its matching effect
            // rather than acting themselves.
            17 -> return MeToastEffect((target as ToastEvent).text)
            18 -> return (target as PulseState).progress.floatValue * 0.5f
            19 -> return (target as ClosetCodeFragment).activity.onBackPressed()
            21 -> return CopyOrderNoEffect((target as CopyOrderNoEvent).orderNo)
            // The cast admits null, so a null target or a missing link produces an effect with an
            // empty string.
            22 -> return EvviDorSelectCopyLinkEffect(
                (target as EvviDorData.GiftOption.Extra?)?.link ?: ""
            )
            23 -> return EvviDorSelectShareToWxEffect(target as WebCard)
            24 -> {
                return (target as BalanceActivity).let {
                    // The activity finishes first so that the fade-in and slide-out-right pair
                    // applies to its exit.
                    it.finish()
                    it.overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_right)
                }
            }
            // A missing snapshot, attach info or section name gives an empty string.
            25 -> return (target as ChangedCartItem).snapshotProduct?.attachInfo?.sectionName ?: ""
            // Forwards DefaultAction.Third to the view model, so this kind ends up returning Unit.
            27 -> { (target as DeleteAccountViewModel).dispatch(DefaultAction.Third) }
            28 -> { return NotAllowDeleteEffect( (target as AllowDelete).reasonList) }
        }
        // Reached by kinds with no branch and by branches without a return, such as 1, 2, 3, 9, 13
        // and 27.
        return Unit
    }
}
