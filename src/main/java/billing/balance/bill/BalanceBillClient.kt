package billing.balance.bill

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.balance.api.ApiResult
import app.balance.api.BalanceType
import app.balance.api.Error
import billapi.BillRepository
import billsdk.BalanceSdk
import com.lorrara.android.common.views.CardNumberView

/**
 * R8-merged class: the balance bill client, whose five shared fields (authorization, clientId,
 * language, userType, clientSecret) its client roles fill, and, kind 3, the view binding of the
 * card barcode page (CardBarcodeFragment), which keeps its views in the same fields. The client
 * roles (balance cards, auth, the kind 7 statistics builder) are added by their callers' owners.
 */
class BalanceBillClient(@JvmField val kind: Int) : ViewBinding {
    @JvmField var rootView: View? = null
    @JvmField var authorization: Any? = null
    @JvmField var clientId: Any? = null
    @JvmField var language: Any? = null
    @JvmField var userType: Any? = null
    @JvmField var clientSecret: Any? = null

    /** Kind 3: the card barcode page's root, card number, card, compose view, net error stub and QR code. */
    constructor(
        root: ConstraintLayout, cardNumber: CardNumberView, card: RelativeLayout, compose: ComposeView,
        netError: ViewStub, qrCode: ImageView, kind: Int,
    ) : this(kind) {
        rootView = root
        clientId = cardNumber
        authorization = card
        clientSecret = compose
        userType = netError
        language = qrCode
    }

    override fun getRoot(): View = rootView!!

    /** The card role (AddressRemarkConfig.balanceClient): the cards of all accounts, as the balance list loads them. */
    suspend fun getBalanceCards(): ApiResult? = repository().fetchBalanceCards().toApiResult()

    /** The card of one personal balance, subsidy or meal point account, as its balance page loads it. */
    suspend fun fetchPersonalBalanceCard(accountId: String): ApiResult? =
        repository().fetchBalanceCard(accountId, BalanceType.PERSONAL_BALANCE).toApiResult()

    suspend fun fetchSubsidyBalanceCard(accountId: String): ApiResult? =
        repository().fetchBalanceCard(accountId, BalanceType.SUBSIDY).toApiResult()

    suspend fun fetchMealPointCard(accountId: String): ApiResult? =
        repository().fetchBalanceCard(accountId, BalanceType.MEAL_POINT).toApiResult()

    /** A bill of an account of [accountType], as its bill page loads it. */
    suspend fun fetchBillDetail(billId: String, accountType: String): ApiResult? =
        repository().fetchBillDetail(billId, accountType).toApiResult()

    private fun repository() = BalanceSdk.getInstance().api as BillRepository

    /** A loaded card as Success; a failed request as an Error with no code and its message. */
    private fun Result<Any>.toApiResult(): ApiResult =
        fold({ ApiResult.Success(it) }, { Error(0, it.message.orEmpty()) })
}
