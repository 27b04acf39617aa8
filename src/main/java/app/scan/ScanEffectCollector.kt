/*
 * Reacts to one scan screen event. Toast and cancel effects update the MessageState. A logged-in
 * scan result goes to QrCheckHandler.handleLoggedScan. A logged-out one is routed on the type of
 * its QrCodeState to a tip, page, dialog, link, call or the main activity. Events that are not a
 * ViewEventHandler are ignored.
 */
package app.scan

import android.app.Activity
import app.errors.Event
import app.login3.LazyValueFactory
import app.navigation3.popBackStackIfPresent
import app.order.model.SorryTipsData as LinkedQrData
import app.order.model.EmptyQrCode.EMPTY as NoActionQrData
import app.settings.PaymentHelper
import app.ui5.InvitationContent
import app.ui5.QrCheckHandler
import app.ui5.SorryTipsScreens
import app.auth4.ScanResult
import app.ui4.MessageState
import app.util.CommonUtils
import app.ui6.logLinkClick
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.data.model.QrCheckData
import androidx.navigation.NavHostController

suspend fun ScanEffectCollector(e: Event, state: MessageState, loadText: String, host: NavHostController) {
    if (e is ViewEventHandler) {
        if (e is ScanToastEffect) {
            CommonUtils.registerHandler(state, e.text)
        } else if (e == ScanCancelEffect) {
            // A cancel puts back the loading text that the caller passed in, rather than showing a
            // toast.
            MessageState.setText(state, loadText)
        } else if (e is LogoutScanEffect) {
            val qrCheckData = e.qrCheckData
            val qrCode = e.qrCode
            // A code that is not a tip takes the place of an earlier code's tip.
            if (qrCheckData !is QrCheckData.ToastData) state.dismiss()
            if (qrCheckData is QrCheckData.ClientV3InviteData) {
                // host.context must be an Activity here. The main page opens with the invite and this activity finishes.
                val activity = host.context as Activity
                PaymentHelper.openMainActivity(activity, null, ScanResult(qrCheckData, qrCode), null, null, null) { LazyValueFactory(4).invoke() }
            } else if (qrCheckData is LinkedQrData) {
                // The back stack is popped before the new destination is shown. The invitation,
                // page, link and call branches below keep the same order.
                host.popBackStackIfPresent()
                SorryTipsScreens.show(host, qrCheckData)
            } else if (qrCheckData is QrCheckData.InvitationV4ViewData) {
                host.popBackStackIfPresent()
                InvitationContent.ShowNoticeDialog(host)
            } else if (qrCheckData == NoActionQrData || qrCheckData is QrCheckData.PayToStandaloneRestaurantData) {
                // nothing to do for these
            } else if (qrCheckData is QrCheckData.ShowPageData) {
                host.popBackStackIfPresent()
                QrCheckHandler.showPage(host, qrCode, qrCheckData)
            } else if (qrCheckData is QrCheckData.ToastData) {
                val message = qrCheckData.message
                // The tip is shown on top of whatever state holds, because the dismiss above skips
                // ToastData.
                state.show(message)
            } else if (qrCheckData is QrCheckData.UrlData) {
                host.popBackStackIfPresent()
                host.logLinkClick(qrCheckData.url, qrCheckData.title)
            } else if (qrCheckData is QrCheckData.CafeteriaCallViewData) {
                host.popBackStackIfPresent()
                QrCheckHandler.callCafeteria(host, qrCheckData, false)
            } else if (qrCheckData !is QrCheckData.OrderOnlineInCafeteriaData && qrCheckData !is QrCheckData.OrderOnlineInStallData && qrCheckData !is QrCheckData.PayToStallByFixedAmountData && qrCheckData !is QrCheckData.PayToStallData && qrCheckData !is EvviDorViewData && qrCheckData !is EvviDorSorryTipsData) {
                throw NoWhenBranchMatchedException()
            }
        } else {
            // A ViewEventHandler that is none of the four handled effects throws here. A
            // non-ViewEventHandler event already returned silently at the top.
            if (e !is LoggedScanEffect) {
                throw NoWhenBranchMatchedException()
            }
            // Messages raised while handling the scan go through ScanToastCallback kind 0. That is
            // the same registerHandler path a ScanToastEffect takes.
            QrCheckHandler.handleLoggedScan(host, e.qrCheckData, e.qrCode, true, ScanToastCallback(state, 0))
        }
    }
}
