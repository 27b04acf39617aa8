package companylogin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth4.LoadedResultState
import app.auth4.asRetryingFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.flow.MessageHandler
import app.model4.VerifyDomainData
import app.navigation2.AuthorizedApiFactory
import kotlinx.coroutines.launch

/**
 * ## 验证企业域名的 ViewModel
 *
 * 包含输入状态和业务逻辑
 */
class CompanyDomainViewModel(
    private val domainRepository: AuthorizedApiFactory
) : BaseViewModel<EventListener, CompanyDomainState, Event>() {

    /**
     * 输入的域名状态
     */
    val domainState = mutableStateOf("")

    /** The form's names: the typed domain, and its check (the screen's submit). */
    val input get() = domainState

    fun submit() = sendEvent(AddressRemarkConfig)

    override fun handleEvent(event: EventListener) {
        // Any event that is not AddressRemarkConfig throws ClassCastException here, so the when
        // has a single branch.
        val event = event as AddressRemarkConfig
        when (event) {
            is AddressRemarkConfig -> viewModelScope.launch {
                // The domainState text is read once, when the event arrives. Every collected
                // result goes to MessageHandler kind 18.
                domainRepository.verifyDomain(domainState.value)
                    .asRetryingFlow { (it as VerifyDomainData).verifyDomain }
                    .collect(MessageHandler(this@CompanyDomainViewModel, 18))
            }
        }
    }

    override fun buildState() = CompanyDomainState(
        uiState = LoadedResultState("")
    )
}
