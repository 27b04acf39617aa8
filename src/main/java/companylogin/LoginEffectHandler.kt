/*
 * Maps login effects to what the user sees: toasts and messages through messageState, screens
 * through navigator, and, when a token arrives, the main activity. Each event is handled on its
 * own, with no state kept between calls. Focus is cleared before the error message is shown and
 * before leaving for the main page. Events that match no branch are dropped.
 */
package companylogin

import androidx.compose.ui.focus.FocusManager
import app.auth.DefaultTextEffect
import app.auth.ErrorEffect
import app.auth.Go2FrozenEffect
import app.auth.LoginSelectEffect
import app.auth.LoginToastEffect
import app.auth.LoginTokenEffect
import app.auth.SuccessEffect
import app.auth.UpdatePasswordEffect
import app.cart.detail.FrozenAccountScreen as BalanceComposables
import app.ui5.ComposeScreens
import app.cart.detail.TextFormatUtils
import app.errors.Event
import androidx.navigation.NavHostController as Navigator
import app.navigation3.LoginClientWithUser
import app.settings.GsonUtils
import app.ui4.MessageState
import app.settings.openMainActivity
import app.ui5.ComposeLocationUtil.findActivity

/**
 * 封装了处理各种登录副作用的业务逻辑。
 * @param messageState 用于显示轻提示的状态管理器。
 * @param successMessage 登录成功时显示的消息。
 * @param errorMessage 通用错误消息。
 * @param defaultMessage DefaultTextEffect 时显示的消息。
 * @param focusManager FocusManager
 * @param navigator 用于执行导航操作的实例。
 */
class LoginEffectHandler(
    private val messageState: MessageState,
    private val successMessage: String,
    private val focusManager: FocusManager,
    private val errorMessage: String,
    private val navigator: Navigator,
    private val defaultMessage: String?
) {
    /**
     * Object effects such as SuccessEffect are matched by equality; the rest are matched by type.
     */
    suspend fun run(event: Event) {
        when (event) {
            // Shows the fixed successMessage, not anything carried by the effect.
            SuccessEffect -> messageState.show(successMessage)

            is LoginToastEffect -> messageState.registerHandler(event.text)

            is ErrorEffect -> {
                focusManager.clearFocus()
                messageState.show(errorMessage)
            }

            is LoginSelectEffect -> {
                // The bound phone and member id go through nullToNullString, and the token is sent
                // as JSON, so all three travel as strings.
                val params = mapOf(
                    "phone" to TextFormatUtils.nullToNullString(event.bindUserPhone),
                    "clientMemberId" to TextFormatUtils.nullToNullString(event.clientMemberId),
                    "token" to GsonUtils.toJson2(event.token)
                )
                // Only path values are filled; the query map is empty.
                val nextRoute = LoginClientWithUser.page.build(params, emptyMap())
                navigator.navigate(nextRoute)
            }

            is Go2FrozenEffect -> BalanceComposables.showFrozenAccount(navigator, event, false)

            // The login's token is the session's (TokenLoginCollector): the main page opens with it, as the e-mail
            // login's does.
            is LoginTokenEffect -> {
                focusManager.clearFocus()
                // The three nulls pass no value for the remaining openMainActivity arguments, and
                // the trailing lambda does nothing.
                openMainActivity(navigator.context.findActivity(), event.token, null, null, null) {}
            }

            // A null defaultMessage shows as an empty message.
            DefaultTextEffect -> messageState.show(defaultMessage.orEmpty())

            is UpdatePasswordEffect -> ComposeScreens.reportPasswordState(
                navigator = navigator,
                hasError = true,
                isWeakPassword = false,
                tips = event.passwordComplexityDisplay,
                exchangeUserProfile = null
            )

            else -> {}
        }
    }
}
