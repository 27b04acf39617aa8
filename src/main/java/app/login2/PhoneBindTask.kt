/*
 * A no-argument callback that acts on one member account in one of two ways, fixed by which
 * constructor built it. Mode 0 either asks the LoginViewModel to check the security strategy or
 * navigates to the unauthorized-login destination with the bound phone and a JSON-encoded
 * unverified phone. Any other mode marks the view model as loading and dispatches the
 * frozen-account effect through the NavController.
 */
package app.login2

import androidx.navigation.NavController
import app.auth3.UnVerifiedPhone
import app.cart.detail.FrozenEffectDispatcher
import app.cart.detail.TextFormatUtils
import app.frozenaccount.AccountAndFrom
import app.frozenaccount.Go2FrozenEffectCommon
import app.navigation3.LoginUserUnauthorized
import app.order.model.ClientMemberAccount
import app.settings.GsonUtils

class PhoneBindTask : () -> Unit {
    // 0: bind the account's phone, 1: open the frozen account flow
    private val mode: Int
    private val privateList: NavController
    private val selectAccount: ClientMemberAccount
    private val cartGroupListDelegate: LoginViewModel

    /**
     * Only the parameter order tells the constructors apart: the view model first selects mode 1,
     * the frozen-account flow.
     */
    constructor(state: LoginViewModel, account: ClientMemberAccount, dispatcher: NavController) {
        this.mode = 1
        this.cartGroupListDelegate = state
        this.selectAccount = account
        this.privateList = dispatcher
    }

    /**
     * The account first selects mode 0, the phone-binding path.
     */
    constructor(account: ClientMemberAccount, dispatcher: NavController, state: LoginViewModel) {
        this.mode = 0
        this.selectAccount = account
        this.privateList = dispatcher
        this.cartGroupListDelegate = state
    }

    public override fun invoke() {
        val dispatcher: NavController = this.privateList
        val account: ClientMemberAccount = this.selectAccount
        val state: LoginViewModel = this.cartGroupListDelegate
        when (mode) {
            0 -> {
                // With neither a verification phone nor a change phone present, the view model
                // decides the next step. Otherwise the phone id comes from the verification phone
                // first, then from the change phone, and missing ids become empty strings.
                if (account.verificationPhone == null && account.verificationChangePhone == null) {
                    state.sendEvent(CheckSecurityStrategyEvent(account))
                } else {
                    dispatcher.navigate(LoginUserUnauthorized.build(
                        destParams = emptyMap(),
                        finalBusiness = mapOf(
                            Pair("phone", TextFormatUtils.nullToNullString(account.bindUserPhone)),
                            Pair("unverified_phone", GsonUtils.toJson(UnVerifiedPhone(
                                clientId = account.clientId ?: "",
                                memberId = account.memberId ?: "",
                                userId = account.bindUserId ?: "",
                                phoneId = (account.verificationPhone?.id ?: account.verificationChangePhone?.id) ?: ""
                            )))
                        )
                    ))
                }
            }
            else -> {
                // The loading flag is raised before dispatching, and the view model's current
                // error message and the account's permanent-unregister timestamp travel with the
                // effect.
                state.isLoading.value = true
                FrozenEffectDispatcher.dispatch(dispatcher, Go2FrozenEffectCommon(from = AccountAndFrom.U_FROM_C, errorMsg = state.errorMessage.value, permanentUnregisterTimestamp = account.bindUserPermanentUnregisterTimestamp), false)
            }
        }
    }
}
