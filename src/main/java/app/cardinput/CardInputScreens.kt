/*
 * Builds the card-number entry screen in Compose, plus a separate debt order list view.
 * CardInputScreen takes an InputCardNumberViewModel, routes its effects to two popups, and keeps
 * the typed number and the latest bind result in remembered state. It passes these to
 * CardNumberField. CardNumberField lays out the top bar, header, input, error text and confirm
 * button from what it receives, and sends edits and confirms back through callbacks. Screen loads
 * the list by sending AddressRemark to CardStore.
 */
package app.cardinput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.binding.ConfirmCallback
import app.cardbind.BindCardResult
import app.hint.CardNumberErrorText
import app.input.InputCallback
import app.keyboard.KeyboardCallback
import app.errors.SideEffects as CollectEffects
import app.navigation.NavigationCallback
import app.network.ResultCode
import app.scroll.ScrollCondition
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.widget.BackTopBar
import app.widget.ConfirmButton
import app.widget.InputTextField
import components.ToastHost as MessagePopup
import app.widget.PageHeader
import app.input.InputCallback as ValueCallback
import app.ui4.PermissionComposables.ConditionalContent as VisibleIf
import app.widget.bottomShadow
import app.widget.edgePadding
import app.widget.horizontalMargin
import app.widget.inputKeyboardOptions
import app.widget.insetsPadding
import components.rememberToastState as rememberPopupState
import app.widget.topMargin
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.NavHostController

object CardInputScreens {
    /** The card store's debt order list for callers in compiled form: loaded when shown (AddressRemark). */
    @JvmStatic
    fun Screen(navigator: NavHostController, store: app.cardadd.CardStore, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) {
            // Keyed on store, so the load event goes out on first composition and again only if a
            // different CardStore instance is passed.
            androidx.compose.runtime.LaunchedEffect(store) { store.sendEvent(app.cardadd.AddressRemark) }
            // Draws whatever result state the store currently holds. The retry lambda sends the
            // same event, which launches a fresh query in CardStore.
            app.debt.DebtOrderList(store.uiState.collectAsState().value.resultState) { store.sendEvent(app.cardadd.AddressRemark) }
        }

    /**
     * 银行卡输入页面入口函数
     * 功能：初始化ViewModel并渲染银行卡输入界面
     */
    @Composable
    fun CardInputScreen(navigator: NavHostController, cardInputLambdaArg: InputCardNumberViewModel = koinViewModel()) {
        // Passed to EffectHandlerCoroutine, which shows it in the success popup when a
        // NavigateEffect arrives.
        val message = stringResource(id = 2131951855)
        // The success popup is passed as EffectHandlerCoroutine's navigator argument and navigates
        // when dismissed. The toast popup only shows the messages of toast effects.
        val successPopup = rememberPopupState()
        val toastPopup = rememberPopupState()

        // Every effect the view model emits is dispatched through a new EffectHandlerCoroutine.
        CollectEffects(cardInputLambdaArg.effects) { effect ->
            EffectHandlerCoroutine(
                navigator = successPopup,
                toaster = toastPopup,
                message = message
            )(effect)
        }

        // Box stacks its children, so the two popups declared after the input content draw above
        // it.
        Box {
            val uiState = cardInputLambdaArg.state.collectAsState()
            // The view model's state must be an InputCardNumberState here, or this cast throws.
            val state = uiState.value as InputCardNumberState
            // 状态管理：银行卡号、绑卡结果
            val cardNumber = remember {
                val savedCardNumber = cardInputLambdaArg.savedStateHandle.get<String>("card_number")
                // A missing saved value and the literal text "null" both start the field empty.
                // Any other saved text, such as "6222", is restored unchanged.
                mutableStateOf(if (savedCardNumber == null || savedCardNumber == "null") "" else savedCardNumber)
            }
            // Starts null, so the error text stays hidden until a bind result is set.
            // ConfirmCallback receives this holder together with the number.
            val bindResult = remember { mutableStateOf<BindCardResult?>(null) }
            // An entryType of 1 picks the first title. Any other value picks the second, and so
            // does a null entryType, because the comparison becomes null == 1.
            val stringResource = if (cardInputLambdaArg.entryType?.toInt() == 1) stringResource(
                id = 2131951979
            ) else stringResource(id = 2131952205)
            // 银行卡号输入区域
                CardInputScreens.CardNumberField(
                    navigator = navigator,
                    inputCardNumberState = state,
                    inputCardNumber = (cardNumber.value),
                    bindCard = bindResult.value,
                    onValueChange = ValueCallback(25, cardNumber),
                    title = stringResource,
                    onConfirm = ConfirmCallback(18, cardInputLambdaArg, cardNumber, bindResult, false),
                )

            // 提示弹窗
            MessagePopup(
                state = successPopup,
                onDismiss = NavigationCallback(navigator, 12),
            )
            // This popup has no dismiss handler, unlike the success popup.
            MessagePopup(
                state = toastPopup,
            )
        }
    }
    /**
     * Keeps only focus and scroll state itself. The number, bind result and title come from the
     * caller, and edits and confirms go back through the callbacks.
     */
    @Composable
    fun CardNumberField(navigator: NavHostController,
        inputCardNumberState: InputCardNumberState,
        inputCardNumber: String,
        bindCard: BindCardResult?,
        onValueChange: (String) -> Unit,
        title: String,
        onConfirm: () -> Unit) {
        val focusRequester = remember { FocusRequester() }
        val scrollState = rememberScrollState()
        // Remembered per scrollState. derivedStateOf only triggers recomposition when
        // ScrollCondition's result changes, not on every scrolled pixel.
        val showShadow by remember(scrollState) { derivedStateOf(ScrollCondition(scrollState, 11)) }
        // 内容高度变化时滚动到底部
        LaunchedEffect(scrollState.maxValue) {
            // A new maxValue cancels any animation still running from the previous key and starts
            // a fresh one toward the new bottom.
            AnimateScrollCoroutine(scrollState = scrollState)()
        }
        // The top bar sits outside the scrolling column, so it stays fixed while the content
        // scrolls.
        Column(
            modifier = Modifier
                .edgePadding(12)
                .insetsPadding()
                .fillMaxSize()
                .background(color = LocalAppColors.current.pageBackground, shape = RectangleShape)
        ) {
            // zIndex(1f) keeps the bar and its shadow drawn over the scrolling content that
            // follows it.
            BackTopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .bottomShadow(showShadow)
                    .zIndex(1f)
                    .background(color = LocalAppColors.current.pageBackground, shape = RectangleShape),
                onBack = NavigationCallback(navigator, 13)
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title passed in depends on entryType, while the subtitle is fixed.
                PageHeader(
                    title = title,
                    modifier = Modifier.horizontalMargin(32.dp).topMargin(40.dp),
                    subtitle = stringResource(id = 2131951980)
                )

                // 请求输入框焦点
                LaunchedEffect(true) {
                    // Keyed on a constant, so this runs once per entry into composition. It uses
                    // the number's value at that moment and ignores later edits.
                    FocusRequestCoroutine(inputCardNumber, focusRequester)()
                }

                // 银行卡号输入框
                InputTextField(
                    value = inputCardNumber,
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(
                            color = LocalAppColors.current.inputBackground,
                            shape = LocalAppShapes.current.inputShape
                        )
                        .padding(horizontal = 24.dp)
                        .focusRequester(focusRequester),
                    placeholder = stringResource(id = 2131952919),
                    textStyle = LocalAppTypography.current.inputText,
                    keyboardOptions = inputKeyboardOptions(
                        KeyboardType.Number,
                        inputCardNumber.length > 0
                    ),
                    keyboardActions = KeyboardActions(onDone = KeyboardCallback(18, onConfirm)),
                    onValueChange = InputCallback(25, onValueChange)
                )

                // 错误提示区（绑卡失败时显示）
                VisibleIf(
                    visible = bindCard != null && bindCard.resultCode != ResultCode.RESULT_CODE_OK,
                ) {
                    // A null bindCard short-circuits the check, so nothing shows before the first
                    // attempt. Any result code other than RESULT_CODE_OK shows this text.
                    CardNumberErrorText()
                }
                // 占位Spacer
                Spacer(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
                // 底部确认按钮
                Column(
                    modifier = Modifier.padding(top = 40.dp, bottom = 32.dp).navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Enabled from 10 characters on: a 9-character number leaves it disabled and a
                    // 10-character one enables it. The loading display follows isLoading.
                    ConfirmButton(
                        enabled = (inputCardNumber.length >= 10),
                        loading = inputCardNumberState.isLoading,
                        onClick = onConfirm,
                    )
                }
            }
        }
    }

}
