package app.refund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.recharge.RechargeRequestService
import app.checkout.sdk.CheckoutSdk
import com.lorrara.checkout.android.model.recharge.BalanceAccount
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The balance accounts a user can recharge, loaded with fetchAccounts through the SDK's recharge
 * repository, and the account picked from them.
 */
class AccountsViewModel : ViewModel() {
    var authentication: RequestAuthentication? = null

    /** The language the account request is sent in. */
    var requestId: String = ""

    val accounts = MutableStateFlow<List<BalanceAccount>>(emptyList())

    val selectedAccountId = MutableLiveData<String?>()

    val rechargeService: Lazy<RechargeRequestService> = lazy { CheckoutSdk.remoteRechargeRepository }

    // The names the SDK entry sets the request's authentication and language by.
    var auth: RequestAuthentication?
        get() = authentication
        set(value) { authentication = value }

    var language: String
        get() = requestId
        set(value) { requestId = value }
}
