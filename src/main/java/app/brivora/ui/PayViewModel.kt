package app.brivora.ui

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.StateMapper
import app.auth4.LoadingState
import app.auth4.SessionManager
import app.auth4.UiError
import app.auth4.asRetryingFlow
import app.errors.EventListener
import app.feedback.StateReducer
import app.order3.PaymentMethodsUIV1Query
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.content.Context
import app.settings.ApiConfig
import com.lorrara.android.ai.code.BrivoRa
import com.lorrara.android.ai.code.BrivoRaSDK
import com.lorrara.android.ai.code.CodeResult.Companion.getOrNull
import kotlinx.coroutines.flow.first

/** CodeScreen's name for the pay-code page's view model. */
typealias CodeViewModel = PayViewModel

/**
 * The pay-code page's view model (CodeScreen, PayStateContent; the Java helpers name it BillTipListener): the
 * payment ways under the code (PaymentMethodsUIV1, mapped by StateMapper 12 and set by StateReducer 11), the
 * server clock the code card counts down with, and the code's set-up flag. A failed load also sends its message.
 */
class PayViewModel(private val session: SessionManager, private val apolloClient: ApolloClient) : ViewModel() {
    private val state = MutableStateFlow(PayState2(LoadingState, emptyList<Any>()))
    val uiState: StateFlow<PayState2> = state
    private val messages = MutableSharedFlow<String>()
    val events: SharedFlow<String> = messages

    /** The server clock (OrderStateAction mode 0 reads collector.value). */
    @JvmField val collector = ServerClock(session)
    val repository = CodeRepository(session, viewModelScope)

    fun reduce(reducer: (PayState2) -> Any?) = state.update { reducer(it) as PayState2 }

    /** DismissEvent (a tap on the payment ways' error row) loads them again. */
    fun sendEvent(event: EventListener) {
        if (event is DismissEvent) reload()
    }

    suspend fun load() = apolloClient.query(PaymentMethodsUIV1Query()).toFlow().asRetryingFlow(StateMapper(12)).collect { result ->
        reduce(StateReducer(result, 11))
        if (result is UiError) messages.emit(result.message.text.orEmpty())
    }

    fun reload() = viewModelScope.launch { load() }

    /** The pay code and the states of its set-up and making (BrivoRaRoute's): -1 after a failure, else 0. */
    var code by mutableStateOf<BrivoRa?>(null)
    var isCodeInitializing by mutableStateOf(false)
    var codeInitState by mutableIntStateOf(CodeScreen.INITIAL_STATE)
    var isCodeGenerating by mutableStateOf(false)
    var codeGenerateState by mutableIntStateOf(CodeScreen.INITIAL_STATE)

    /** Sets the code's SDK up with the session's token (CodeScreen.initCodeSdk), then makes a code. */
    fun initCode(context: Context) = viewModelScope.launch {
        isCodeInitializing = true
        val token = session.tokenPrefs.first().accessToken
        CodeScreen.initCodeSdk(context, token, ApiConfig.useSandbox, { _, _ -> codeInitState = -1 }) {
            codeInitState = 0
            generateCode(context)
        }
        isCodeInitializing = false
    }

    /** Makes the code offline for the server time (BrivoRaSDK.generateCode). */
    fun generateCode(context: Context) {
        code = BrivoRaSDK.generateCode(context, collector.value.value).getOrNull<BrivoRa>()
        codeGenerateState = if (code == null) -1 else 0
    }
}

/** The session's clock as a state: each read is the server time (local time corrected by the stored offset). */
class ServerClock(session: SessionManager) {
    @JvmField val value: State<Long> = object : State<Long> {
        override val value: Long get() = session.serverTime()
    }
}

/** Where the page reads whether the code must be set up again (needInitBrivoRaFlag, as BrivoRaFlagLoader reads it). */
class CodeRepository(session: SessionManager, scope: CoroutineScope) {
    val codeStore = CodeStore(session, scope)
}

class CodeStore(session: SessionManager, scope: CoroutineScope) {
    val changes = session.appStore.data.map { it[booleanPreferencesKey("needInitBrivoRaFlag")] ?: false }
    private val latest = changes.stateIn(scope, SharingStarted.Eagerly, false)

    fun current(): Boolean = latest.value
}
