/*
 * Holds the email entry screen's state: the email, first read from saved state, and the prefix and
 * suffix parts used in enterprise registration. Events start coroutines in viewModelScope that
 * call InvitationRepository or AuthRepository, and StateCollector feeds their results back here as
 * reductions and effects.
 */
package app.auth7

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lorrara.android.data.model.InvitationV4BizData.JoinClientData
import com.lorrara.android.data.model.InvitationV4BizData.RegisterJoinData
import app.settings.LoginFlow
import app.auth4.LoadedResultState
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.invitation.InvitationRepository
import app.settings.AccountAction
import app.auth.repository.AuthRepository
import kotlinx.coroutines.launch

class EmailViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: InvitationRepository,
    val authClient: AuthRepository,
): BaseViewModel<EventListener, MapStateSource, Event>() {

    /**
     * These vals are read from saved state once, at construction, and never updated afterwards.
     */
    val operateType: AccountAction = savedStateHandle.requireStateValue("OperateType")
    val scene: LoginFlow = savedStateHandle.requireStateValue("scene")

    /**
     * This is the value currentEmail() returns. FieldUpdater overwrites it on each edit, either
     * directly or as prefix plus suffix.
     */
    val email = mutableStateOf(savedStateHandle.requireStateString("email"))
    /**
     * This list stays empty unless init finds invitation data for EMAIL_REGISTER.
     */
    var emailSuffixList: List<String> = emptyList()
    val needFillInfo = mutableStateOf(false)

    // 企业注册-后缀列表
    val emailPrefix = mutableStateOf("")
    val emailSuffix = mutableStateOf("")

    init {
        val data = repository.getViewData()
        if (operateType == AccountAction.EMAIL_REGISTER && data?.bizData != null) {
            // 如果是从邀请进来的企业注册，则使用企业邮箱后缀列表
            when (data.bizData) {
                is JoinClientData -> {
                    emailSuffixList = data.bizData.emailSuffixList
                    needFillInfo.value = data.bizData.needFillInfo()
                }
                is RegisterJoinData -> {
                    emailSuffixList = data.bizData.emailSuffixList
                    needFillInfo.value = data.bizData.needFillInfo()
                }
            }
            if (emailSuffixList.isNotEmpty()) {
                val t = emailSuffixList.firstOrNull()
                if (t != null) {
                    emailSuffix.value = t
                }
            }
        }
    }

    /**
     * The initial state is a loaded result with an empty string payload, not an empty or error
     * state.
     */
    override fun buildState(): MapStateSource {
        return EmailState(LoadedResultState(""))
    }

    override fun handleEvent(event: EventListener) {
        when (event) {
            CalendarEvent -> {
                // Do nothing
            }
            // Submits through the repository, and StateCollector mode 1 handles the results.
            ItemsSummaryItemAdapter -> {
                viewModelScope.launch {
                    LoadUiStateCoroutine(this@EmailViewModel)
                }
            }
            is RefreshEvent -> {
                // Checks which account versions exist for the current email. StateCollector mode 0
                // handles the results and may start a password reset.
                viewModelScope.launch {
                    EmailCheckCoroutine(this@EmailViewModel)
                }
            }
        }
    }

    fun currentEmail(): String {
        return email.value
    }
}
