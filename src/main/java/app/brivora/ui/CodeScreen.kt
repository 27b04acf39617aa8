/*
 * Shows the code page: a header with an actions slot above a lazy list built by codeListItems from
 * a view model's state, with one-shot events drawn by a message host on top. The static
 * CodeContent forwards to the composable and uses the default view model when none is passed.
 * initCodeSdk sets up BrivoRaSDK in two steps, init then setCodeSetting, and reports the first
 * failure or the success through suspend callbacks. The composable slots are object fields, so
 * each is built once and reused.
 */
package app.brivora.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrara.android.ai.code.CodeError
import com.lorrara.android.ai.code.ErrorCode
import com.lorrara.android.ai.code.BrivoRa
import com.lorrara.android.ai.code.BrivoRaSDK
import com.lorrara.android.ai.code.BrivoRaSetting
import com.lorrara.android.ai.code.ServerEnvironment
import com.lorrara.android.ai.code.http.PlatformOptions
import androidx.navigation.NavHostController as CodeEnum
import balance.ui.actions.BalanceComposeLambda
import app.ui.common.CollectEffects as CollectEffect
import app.widgets.HomeHeader
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import app.ui4.MessageState
import app.state.composableAs
import app.ui4.scrolledShadow as headerShadow
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import components.isScrolledPast as rememberScrolledPast

object CodeScreen {
    /**
     * ComposeSlotLambda(0) emits nothing, so the header's actions slot stays empty, and the same
     * instance reaches HomeHeader on every recomposition.
     */
    val codeHeaderContent: ComposableLambda = composableLambdaInstance(86125375, false, ComposeSlotLambda(0))
    const val INITIAL_STATE = 0
    const val INITIAL_RETRY = 0

    /**
     * [CodeContent] in the compiled form its restart block (OrderSubmitAction) and ComposableRouteLambda call; a null
     * [viewModel] takes the page's own.
     */
    @JvmStatic
    fun CodeContent(
        navigator: CodeEnum?, code: BrivoRa?, showCodeBill: Boolean, codeBillAmount: Int, showCodeTab: Boolean,
        codeDiscountCardCount: Int, onBrivoRaInitRetry: (Any?) -> Unit, onBrivoRaGenerate: (Any?) -> Unit,
        viewModel: CodeViewModel?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.state.invokeComposable(composer, changed) {
        if (viewModel == null) {
            CodeContent(navigator, code, showCodeBill, codeBillAmount, showCodeTab, codeDiscountCardCount, onBrivoRaInitRetry, onBrivoRaGenerate)
        } else {
            CodeContent(navigator, code, showCodeBill, codeBillAmount, showCodeTab, codeDiscountCardCount, onBrivoRaInitRetry, onBrivoRaGenerate, viewModel)
        }
    }

    @Composable
    fun CodeContent(
        codeType: CodeEnum?,
        code: BrivoRa?,
        showCodeBill: Boolean,
        codeBillAmount: Int,
        showCodeTab: Boolean,
        codeDiscountCardCount: Int,
        onBrivoRaInitRetry: (Any?) -> Unit,
        onBrivoRaGenerate: (Any?) -> Unit,
        viewModel: CodeViewModel = hiltViewModel(),
    ) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()

        // Keyed on Unit, load runs once when this composable enters composition, not on each
        // recomposition; leaving and re-entering composition runs it again.
        LaunchedEffect(Unit) {
            viewModel.load()
        }

        val message: MessageState = rememberMessageState()
        // Every event from viewModel.events goes to the message state, which MessageHost below
        // renders.
        CollectEffect(viewModel.events) { message.show(it) }

        // Box stacks its children in order, so MessageHost comes after the Column and draws over
        // the header and the list.
        Box {
            // Each new uiState value recomposes the list items with the new state.
            val uiState = viewModel.uiState.collectAsState().value
            Column(modifier = Modifier.fillMaxSize()) {
                val listState = rememberLazyListState()
                // Header gets its scrolled look once the list has moved past the threshold.
                val isScrolled = rememberScrolledPast(listState, 10)
                HomeHeader(
                    2131952880,
                    Modifier.zIndex(2f).headerShadow(isScrolled),
                    actions = codeHeaderContent.composableAs<@Composable RowScope.() -> Unit>()
                )
                LazyColumn(
                    modifier = Modifier,
                    state = listState,
                    contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
                ) {
                    // The scope comes from rememberCoroutineScope, so work launched in it here is
                    // cancelled when this composable leaves composition.
                    codeListItems(
                        uiState, codeType, viewModel, code, showCodeBill, showCodeTab,
                        codeDiscountCardCount, onBrivoRaGenerate, codeBillAmount, coroutineScope,
                        onBrivoRaInitRetry, context
                    )
                }
            }
            MessageHost(message)
        }
    }

    /**
     * Runs init and then setCodeSetting with the same token, and stops at the first CodeError. For
     * example, evnForTest = true with ssoToken "abc" calls init with "SSOBearer abc" against
     * SANDBOX. If init succeeds but setCodeSetting fails, only errorResult runs.
     */
    suspend fun initCodeSdk(context: Context, ssoToken: String, evnForTest: Boolean, errorResult: suspend (Int, String?) -> Unit, successResult: suspend () -> Unit) {
        val token = "SSOBearer $ssoToken"
        val env = if (evnForTest) ServerEnvironment.SANDBOX else ServerEnvironment.PROD
        val platformOptions = PlatformOptions { }

        when (val sdkInit = BrivoRaSDK.init(
            context, token, "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET", env, platformOptions
        )) {
            is CodeError -> {
                // A known code is reported with its ErrorCode entry's own message instead of the
                // SDK's, and an unknown code passes through with the SDK's code and msg. If
                // several entries share a code, the first one wins.
                val codeResult = ErrorCode.entries.firstOrNull { it.code == sdkInit.code }
                if (codeResult == null) errorResult(sdkInit.code, sdkInit.msg) else errorResult(codeResult.code, codeResult.msg)
            }
            else -> {
                // Reached only when init returned something other than CodeError.
                val setting = BrivoRaSetting(true)
                when (val rst = BrivoRaSDK.setCodeSetting(token, setting)) {
                    is CodeError -> {
                        val codeResult = ErrorCode.entries.firstOrNull { it.code == rst.code }
                        if (codeResult == null) errorResult(rst.code, rst.msg) else errorResult(codeResult.code, codeResult.msg)
                    }
                    else -> successResult()
                }
            }
        }
    }

    /**
     * These are built once when the object is initialized, like codeHeaderContent, and every
     * composition that uses them shares them.
     */
    val codeSpacerContent: ComposableLambda = composableLambdaInstance(250517428, false, BalanceComposeLambda(8))
    val codeFooterContent: ComposableLambda = composableLambdaInstance(-1678682328, false, BalanceComposeLambda(9))

    val codeButtonContent: ComposableLambda = composableLambdaInstance(-345951667, false, BalanceComposeLambda(10))

}
