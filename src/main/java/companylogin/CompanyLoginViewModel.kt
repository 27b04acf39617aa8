/*
 * Drives the company sign-in page. The route's domain and client name come from the saved state,
 * and the account is typed into inputState. login() bundles these with the inherited password
 * state into a DoCompanyLoginEvent. That event comes back through handleEvent, which starts
 * TrackLoginEventJob for it in viewModelScope. The keys "domain" and "client_name" are the ones
 * GoToWebLoginHandler puts into the route, so the page must be reached with both.
 */
package companylogin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.AuthRequest
import app.auth.LoginViewModel
import app.auth.TrackLoginEventJob
import app.auth4.AuthManager
import app.cart.detail.requireStateString
import app.checkout.ui.NotificationRepository
import app.errors.EventListener
import app.navigation2.AuthorizedApiFactory
import app.auth.repository.AuthRepository
import app.repo.GraphqlRequests
import survey.LorraraRepository as SurveyRepository
import kotlinx.coroutines.launch

class CompanyLoginViewModel(
    savedStateHandle: SavedStateHandle,
    authRepository: AuthRepository,
    sessionRepository: AuthManager,
    graphqlRequests: GraphqlRequests,
    notificationRepository: NotificationRepository,
    surveyRepository: SurveyRepository,
    authorizedApiFactory: AuthorizedApiFactory
) : LoginViewModel(
    authRepository,
    sessionRepository,
    graphqlRequests,
    notificationRepository,
    surveyRepository,
    authorizedApiFactory
) {

    /** 接收参数: 企业域名 */
    val domain = savedStateHandle.requireStateString("domain")

    /** 接收参数: 企业名称 */
    val clientName = savedStateHandle.requireStateString("client_name")

    /**
     * The typed account starts empty. login() reads its value at the moment it is called, so later
     * edits do not change an event that was already sent.
     */
    val inputState = mutableStateOf("")

    /** The login page's names (app.ui6.CheckoutScreen): its state, the company, the typed account and password. */
    val state get() = uiState

    val companyName get() = clientName

    val account get() = inputState

    val password get() = passwordState

    /** Signs in with the company's domain and the typed account and password (as LambdaDispatcher 18 does). */
    fun login() = sendEvent(DoCompanyLoginEvent(domain, inputState.value, passwordState.value))

    override fun handleEvent(event: EventListener) {
        val event = event as AuthRequest
        when (event) {
            is AuthRequest -> {
                // The job runs in viewModelScope, so it is cancelled along with this ViewModel.
                viewModelScope.launch {
                    TrackLoginEventJob(event)
                }
            }
        }
    }
}
