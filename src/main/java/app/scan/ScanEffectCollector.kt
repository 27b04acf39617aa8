package app.scan

import android.app.Activity
import app.errors.Event
import app.login3.LazyValueFactory
import app.navigation3.NavGraphKt
import app.order.model.LinkedQrData
import app.order.model.NoActionQrData
import app.settings.PaymentHelper
import app.qrcheck.InvitationRouter
import app.ui5.QrCheckHandler
import app.qrcheck.QrDataRouter
import app.auth4.ScanResult
import app.ui4.MessageState
import app.util.CommonUtils
import app.web.WebNavigator
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.data.model.`QrCheckData$CafeteriaCallViewData`
import com.lorrara.android.data.model.`QrCheckData$ClientV3InviteData`
import com.lorrara.android.data.model.`QrCheckData$InvitationV4ViewData`
import com.lorrara.android.data.model.`QrCheckData$OrderOnlineInCafeteriaData`
import com.lorrara.android.data.model.`QrCheckData$OrderOnlineInStallData`
import com.lorrara.android.data.model.`QrCheckData$PayToStallByFixedAmountData`
import com.lorrara.android.data.model.`QrCheckData$PayToStallData`
import com.lorrara.android.data.model.`QrCheckData$PayToStandaloneRestaurantData`
import com.lorrara.android.data.model.`QrCheckData$ShowPageData`
import com.lorrara.android.data.model.`QrCheckData$ToastData`
import com.lorrara.android.data.model.`QrCheckData$UrlData`
import androidx.navigation.NavHostController

/**
 * Events that are not ViewEventHandler are ignored. A ViewEventHandler matching no branch throws
 * NoWhenBranchMatchedException.
 */
suspend fun ScanEffectCollector(e: Event, state: MessageState, loadText: String, host: NavHostController) {
    if (e is ViewEventHandler) {
        if (e is ScanToastEffect) {
            CommonUtils.registerHandler(state, e.text)
        } else if (e == ScanCancelEffect) {
            MessageState.setText(state, loadText)
        } else if (e is LogoutScanEffect) {
            val qrCheckData = e.qrCheckData
            val qrCode = e.qrCode
            if (qrCheckData is `QrCheckData$ClientV3InviteData`) {
                // host.a must be an Activity here. The scanner stays open behind the shown dialog.
                val activity = host.a as Activity
                PaymentHelper.show(activity, null, ScanResult(qrCheckData, qrCode), null, null, LazyValueFactory(4), 48)
            } else if (qrCheckData is LinkedQrData) {
                // Every navigating branch closes the scanner first, so it is gone before the next
                // screen opens.
                NavGraphKt.closeScanner(host)
                QrDataRouter.navigate(host, qrCheckData)
            } else if (qrCheckData is `QrCheckData$InvitationV4ViewData`) {
                NavGraphKt.closeScanner(host)
                InvitationRouter.navigate(host)
            } else if (qrCheckData == NoActionQrData || qrCheckData is `QrCheckData$PayToStandaloneRestaurantData`) {
                // nothing to do for these
            } else if (qrCheckData is `QrCheckData$ShowPageData`) {
                NavGraphKt.closeScanner(host)
                QrCheckHandler.showPage(host, qrCode, qrCheckData)
            } else if (qrCheckData is `QrCheckData$ToastData`) {
                val message = qrCheckData.message
                // The message is shown without closing the scanner.
                state.showMessage(message, LazyValueFactory(4))
            } else if (qrCheckData is `QrCheckData$UrlData`) {
                NavGraphKt.closeScanner(host)
                WebNavigator.openUrl(host, qrCheckData.url, qrCheckData.title, 4)
            } else if (qrCheckData is `QrCheckData$CafeteriaCallViewData`) {
                NavGraphKt.closeScanner(host)
                QrCheckHandler.callCafeteria(host, qrCheckData, false)
            } else if (qrCheckData !is `QrCheckData$OrderOnlineInCafeteriaData` && qrCheckData !is `QrCheckData$OrderOnlineInStallData` && qrCheckData !is `QrCheckData$PayToStallByFixedAmountData` && qrCheckData !is `QrCheckData$PayToStallData` && qrCheckData !is EvviDorViewData && qrCheckData !is EvviDorSorryTipsData) {
                throw NoWhenBranchMatchedException()
            }
        } else {
            // LoggedScanEffect is the only remaining accepted type here.
            if (e !is LoggedScanEffect) {
                throw NoWhenBranchMatchedException()
            }
            // Toasts from the handler go through ScanToastCallback kind 0.
            QrCheckHandler.handleLoggedScan(host, e.qrCheckData, e.qrCode, true, ScanToastCallback(state, 0))
        }
    }
}
