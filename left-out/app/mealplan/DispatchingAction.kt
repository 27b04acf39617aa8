// Not built: kinds of this R8-merged action class that no app code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/mealplan/DispatchingAction.kt: the kinds 6, 7, 8 and the
// default (lifecycle, material3 bottom-sheet and Coil painter internals under obfuscated names: library-internal
// roles) and their imports; and the kinds 0, 4, 11, 12, 20 and 26, actions and effects of another version whose
// classes (StatusInfoEffect, FrozenAccountSource, MapListAction, OrderDetailAction, AboutAction, app.account's
// AccountAction) no other file of the tree uses and that nothing builds.
import androidx.lifecycle.g0_2
import androidx.lifecycle.s0_2
import app.ui4.BottomSheetKt
import app.ui4.BottomSheetKt2
import app.ui4.BottomSheetState
import app.ui4.SheetState
import coil.compose.AsyncImagePainter
import about.AboutAction
import about.AboutViewModel
import app.account.AccountAction
import app.account.LoginViewModel
import app.frozenaccount.FrozenAccountSource
import app.login3.Go2FrozenEffect
import app.maplist.MapListAction
import app.maplist.MapListViewModel
import app.order.model.AccountInfo
import app.order.model.RestaurantV1
import app.orderdetail.OrderDetailAction
import app.orderdetail.OrderDetailViewModel

            6 -> {
                return g0_2.h(target as s0_2)
            }
            7 -> {
                return (target as SheetState).density.W(BottomSheetKt)
            }
            8 -> {
                return (target as BottomSheetState).density.W(BottomSheetKt2)
            }
            else -> {
                return (target as AsyncImagePainter).r.value
            }

            0 -> return StatusInfoEffect((target as RestaurantV1).statusInfo.text)
            4 -> {
                val info = target as AccountInfo
                return Go2FrozenEffect(
                    source = FrozenAccountSource.U_FROM_U,
                    userPhone = info.user?.userPhone,
                    frozenTimeStamp = info.user!!.leftFrozenTimestamp
                )
            }
            11 -> {
                (target as MapListViewModel).dispatch(MapListAction)
            }
            12 -> {
                (target as OrderDetailViewModel).dispatch(OrderDetailAction)
            }
            20 -> (target as AboutViewModel).dispatch(AboutAction)
            26 -> { (target as LoginViewModel).dispatch(AccountAction) }
