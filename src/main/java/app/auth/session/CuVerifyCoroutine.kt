/*
 * Handles one value from the login flow, and only UI events. A ToastEffect message goes to
 * CommonUtils.registerHandler. A DismissUiEvent sets the owner's text to the tag and waits a
 * second before navigating home. The show event passes the phone and the JSON form of the token to
 * VerificationScreens.trackSmsSend.
 */
package app.auth.session

import app.ui4.MessageState
import androidx.navigation.NavHostController as Navigator
import app.navigation3.HomePage
import app.navigation3.navigateWith
import app.login.ScreenNavigator
import app.auth3.VerificationScreens
import app.settings.GsonUtils
import app.settings.AccountAction
import app.util.CommonUtils
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class CuVerifyCoroutine(
	private val owner: MessageState,
	private val tag: String,
	private val context: Navigator,
	private val viewModel: LoginViewModel
) {
	suspend fun invoke(value: Any?) {
		// Only UI events are handled here; anything else is ignored
		if (value !is UiEvent) return
		when (value) {
			is ToastEffect -> {
				CommonUtils.registerHandler(owner, value.message)
				return
			}
			is DismissUiEvent -> {
				owner.setText(tag)
				// Cancelling the coroutine during this delay skips the navigation below.
				delay(1.seconds)
			}
			// This case matches by equality with the single instance, unlike the type checks
			// above.
			ShowUiEvent.instance -> {
				VerificationScreens.trackSmsSend(context, AccountAction.MOBILE_CU_VERIFIED, viewModel.phone, null, null, null, null, null, GsonUtils.toJson(viewModel.token), 32)
				return
			}
			else -> {
				throw NoWhenBranchMatchedException()
			}
		}
		// Only the dismiss branch reaches this line; the other branches return or throw first.
		context.navigateWith(HomePage.page, ScreenNavigator(context, 3))
	}
}
