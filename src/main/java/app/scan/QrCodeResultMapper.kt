package app.scan

import api.input.QrCodeCheckResultCommand
import api.input.QrCodeCheckScene
import api.input.QrCodeType
import app.json.JsonProvider
import app.cart.detail.fromCode
import app.order.model.JoinViewState
import app.order.model.OrderPageType
import app.order3.QrCodeCheckData
import com.lorrara.android.data.model.CafeteriaCallBizData
import com.lorrara.android.data.model.EvviDorBizData
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.QrCheckData

/**
 * A QR code check's answer as the page it opens (kind 4): the command picks a toast, a URL or a
 * page; otherwise the code's type picks the page, whose view data is the answer's JSON. Codes of
 * no known type come back as the page data with the type unknown. [loggedIn] tells whether the
 * check ran with the user's session; the answer already reflects it. A gift link's check ([scene] RedirectApplication)
 * answers the gift page's view, as the gift's legacy check reads it: the view data as [EvviDorViewData], its order in
 * the business data.
 */
class QrCodeResultMapper(private val loggedIn: Boolean, private val kind: Int, private val scene: QrCodeCheckScene? = null) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        if (kind != 4) throw IllegalArgumentException("QrCodeResultMapper kind $kind")
        val check = (data as QrCodeCheckData).qrCodeCheckV1
        if (scene == QrCodeCheckScene.RedirectApplication && check.command != QrCodeCheckResultCommand.OpenToast && check.command != QrCodeCheckResultCommand.OpenUrl)
            return JsonProvider.moshi.adapter(EvviDorViewData::class.java).fromJson(check.viewData)
                ?.copy(bizData = check.bizData.takeIf { it.isNotBlank() }?.let { JsonProvider.moshi.adapter(EvviDorBizData::class.java).fromJson(it) })
        val type = when (check.command) {
            QrCodeCheckResultCommand.OpenToast -> QrCheckData.ToastData::class.java
            QrCodeCheckResultCommand.OpenUrl -> QrCheckData.UrlData::class.java
            QrCodeCheckResultCommand.OpenPage -> QrCheckData.ShowPageData::class.java
            else -> when (check.qrCodeType) {
                QrCodeType.Cafeteria -> QrCheckData.OrderOnlineInCafeteriaData::class.java
                QrCodeType.CafeteriaCall -> QrCheckData.CafeteriaCallViewData::class.java
                QrCodeType.CafeteriaRestaurantOrder -> QrCheckData.OrderOnlineInStallData::class.java
                QrCodeType.ContractPartyInvitationV3 -> QrCheckData.ClientV3InviteData::class.java
                QrCodeType.ContractPartyInvitationV4 -> QrCheckData.InvitationV4ViewData::class.java
                QrCodeType.DineInPayment -> QrCheckData.PayToStandaloneRestaurantData::class.java
                QrCodeType.RestaurantPayment -> QrCheckData.PayToStallData::class.java
                QrCodeType.ShangMiPayment -> QrCheckData.PayToStallByFixedAmountData::class.java
                else -> QrCheckData.ShowPageData::class.java
            }
        }
        val view = JsonProvider.moshi.adapter(type).fromJson(check.viewData)
        // A cafeteria call's business data, which the view's JSON leaves out, by the view's type (as the legacy scan
        // page reads it, CafeteriaScanFragment.handleScanResult).
        if (view is QrCheckData.CafeteriaCallViewData && check.bizData.isNotBlank()) {
            val biz = when (fromCode(view.viewType)) {
                OrderPageType.OrderCallCodeView -> CafeteriaCallBizData.CafeteriaWaitingBizData::class.java
                OrderPageType.OrderDetailView -> CafeteriaCallBizData.OrderDetailBizData::class.java
                OrderPageType.OrderEmptyView -> CafeteriaCallBizData.OrderFinishBizData::class.java
                OrderPageType.Unknown -> null
            }
            return view.copy(bizData = biz?.let { JsonProvider.moshi.adapter(it).fromJson(check.bizData) })
        }
        // An invitation's business data, likewise left out of its view's JSON, by the page the view shows.
        if (view is QrCheckData.InvitationV4ViewData && check.bizData.isNotBlank()) {
            val biz = when (JoinViewState.entries.getOrNull(view.viewType)) {
                JoinViewState.JustAllowExistUserView -> InvitationV4BizData.JustAllowExistUserData::class.java
                JoinViewState.RegisterJoinView -> InvitationV4BizData.RegisterJoinData::class.java
                JoinViewState.CorpNotEqualView -> InvitationV4BizData.CorpNotEqualData::class.java
                JoinViewState.JoinMealPlanView -> InvitationV4BizData.JoinMealPlanData::class.java
                JoinViewState.JoinSuccessView -> InvitationV4BizData.JoinSuccessData::class.java
                JoinViewState.AlreadyJoinView -> InvitationV4BizData.AlreadyJoinData::class.java
                else -> null
            }
            return view.copy(bizData = biz?.let { JsonProvider.moshi.adapter(it).fromJson(check.bizData) })
        }
        return view
    }
}
