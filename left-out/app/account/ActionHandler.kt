// Not built: kinds of this R8-merged collector class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/account/ActionHandler.kt: its imports and the kinds 3, 4
// and 6 (Compose internals under obfuscated names: a float state setter, a pager state check, the text field's
// stylus handwriting start; library-internal roles) and the default (a ReportStore of another version that exists
// nowhere; no caller builds it).
import android.os.Build
import android.view.View
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import auth.unwrapValue
import app.errors.BaseViewModel
import app.errors.EventListener
import app.cardadd.CardStore
import sollavia.SollaViaViewModel
import com.lorrara.android.data.model.OAuthToken
import app.account.delete.IndexedFactory
import app.auth.session.LambdaDispatcher
import app.feedback.OrderViewModel
import feedback.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import m1.A0_2
import mealplan.ValueReducer
import app.order.model.AccountInfo
import n2.N_2
import n2.O_2
import orderdetail.IndexedReducer
import pickup.PickupStateMapper
import pickup.PickupViewModel
import popup.ReportStore
import app.qrpayment.QrPaymentViewModel
import r0.o_2
import app.login4.SessionViewModel
import app.account.effect.ClientVerifyViewModel

            3 -> {
                // Any Number is narrowed to Float, so a Double or Long may lose precision here.
                val value = (value as Number).toFloat()
                (target as A0_2).a.floatValue = value
            }
            4 -> {
                val viewModel = target as N_2
                // N_2.c is called only while g.L() is not an O_2.
                if (viewModel.g.L() !is O_2) {
                    N_2.c(viewModel, true)
                }
            }
            6 -> {
                val viewModel = target as o_2
                // startStylusHandwriting needs API 34 or higher. Older devices ignore the
                // emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    viewModel.o().startStylusHandwriting(viewModel.b as View)
                }
            }
            else -> (target as ReportStore).reduce(StateReducer(value as UiState, 29))
