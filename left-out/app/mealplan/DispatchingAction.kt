// Not built: kinds of this R8-merged action class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/mealplan/DispatchingAction.kt: its imports and the kinds
// 6, 7, 8 and the default (lifecycle, material3 bottom-sheet and Coil painter internals under obfuscated names:
// library-internal roles) and 0, 4, 10-12, 17, 20, 22, 23, 26 (effects and actions of another version whose
// classes exist nowhere: StatusInfoEffect, MapListAction, OrderDetailAction, MeToastEffect, AboutAction, the
// EvviDor share effects; no caller builds these kinds).
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import about.AboutAction
import about.AboutViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.s0_2
import app.account.AccountAction
import app.account.LoginViewModel
import app.account.delete.DefaultAction
import app.account.delete.DeleteAccountViewModel
import app.account.delete.NotAllowDeleteEffect
import app.auth4.WebCard
import app.auth5.MeToastEffect
import app.auth5.ToastEvent
import app.balance.SpecialAccountPage
import app.checkout.ui2.PulseState
import app.face.ui.ClosetCodeFragment
import app.frozenaccount.FrozenAccountSource
import app.login3.Go2FrozenEffect
import app.maplist.MapListAction
import app.maplist.MapListViewModel
import app.model.LabelEvent
import app.model.TargetEvent
import app.order.detail2.CopyOrderNoEffect
import app.order.detail2.CopyOrderNoEvent
import app.order.detail2.EvviDorSelectCopyLinkEffect
import app.order.detail2.EvviDorSelectShareToWxEffect
import app.order.model.AccountInfo
import app.order.model.AllowDelete
import app.order.model.ChangedCartItem
import app.order.model.RestaurantV1
import app.orderdetail.OrderDetailAction
import app.orderdetail.OrderDetailViewModel
import app.ui4.BottomSheetKt
import app.ui4.BottomSheetKt2
import app.ui4.BottomSheetState
import app.ui4.DragState
import app.ui4.SheetState
import coil.compose.AsyncImagePainter
import com.lorrara.android.cart.CartDetailFragment
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BalanceRefundItemModel
import com.lorrara.android.common.beans.WithDrawalItem
import com.lorrara.android.common.views.ListPickerDialog
import com.lorrara.android.common.views.OverlayViewHolder
import com.lorrara.android.common.views.WheelPickerSheet
import com.lorrara.android.data.EvviDorData
import com.lorrara.checkout.android.balance.ui.BalanceActivity

            0 -> return StatusInfoEffect((target as RestaurantV1).statusInfo.text)
            4 -> {
                val info = target as AccountInfo
                return Go2FrozenEffect(
                    source = FrozenAccountSource.U_FROM_U,
                    userPhone = info.user?.userPhone,
                    frozenTimeStamp = info.user!!.leftFrozenTimestamp
                )
            }
            6 -> {
                return g0_2.h(target as s0_2)
            }
            7 -> {
                return (target as SheetState).density.W(BottomSheetKt)
            }
            8 -> {
                return (target as BottomSheetState).density.W(BottomSheetKt2)
            }
            10 -> {
                // Returns half the current offset, for example 120f gives 60f.
                return (target as DragState).offsetValue.floatValue * 0.5f
            }
            11 -> {
                (target as MapListViewModel).dispatch(MapListAction)
            }
            12 -> {
                (target as OrderDetailViewModel).dispatch(OrderDetailAction)
            }
            17 -> return MeToastEffect((target as ToastEvent).text)
            20 -> (target as AboutViewModel).dispatch(AboutAction)
            22 -> return EvviDorSelectCopyLinkEffect(
                (target as EvviDorData.GiftOption.Extra?)?.link ?: ""
            )
            23 -> return EvviDorSelectShareToWxEffect(target as WebCard)
            26 -> { (target as LoginViewModel).dispatch(AccountAction) }
            else -> {
                return (target as AsyncImagePainter).r.value
            }
