/*
 * Consumes a login-screen event and performs its side effect: setting text on the message sink,
 * calling S0.j_2.a on progress, opening the main activity, or calling router helpers. Several
 * success branches set a message, wait one second and only then route, so the message is shown
 * before the screen changes. An event that matches no branch is ignored.
 */
package app.auth3

import android.app.Activity
import app.errors.Event
import app.navigation3.HomePage
import app.navigation3.navigateWith
import app.order.NavigationCallback
import app.settings.LoginFlow
import app.settings.PaymentHelper
import app.ui4.MessageState
import app.ui5.reportPasswordState
import app.ui5.showFrozenAccount
import app.ui5.trackScene
import app.ui6.trackForgetPassword
import app.cart.detail.navigateFrom
import app.cart.detail.showNoticeDialog
import account.join.EntryPoint
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class LoginEffectCoroutine(
	private val messageSink: MessageState,
	private val defaultMessage: String,
	private val progress: S0.j_2,
	private val successMessage: String,
	private val activity: Activity,
	private val viewModel: HomeViewModel,
	private val router: J2.B_2,
	private val tokenMessage: String,
	private val timeoutMessage: String
) {
	suspend operator fun invoke(event: Event) {
		when {
			event is ToastEffect -> messageSink.setText(event.message)
			// CoroutineUtils, RegistrationScope, LoginPage and DateMealAdapter are compared by
			// equality, so they act as single shared events, while the other branches match by
			// type.
			event == CoroutineUtils -> messageSink.setText(defaultMessage)
			event is PreferencesUtils -> {
				S0.j_2.a(progress)
				messageSink.setText(successMessage)
			}
			event is LoginSuccessEffect -> {
				S0.j_2.a(progress)
				val token = event.token
				val scanResult = viewModel.scanResult
				val scanTime = viewModel.scanTime
				val scanToken = viewModel.scanToken
				val authManager = viewModel.authManager
				val personalInfo = authManager.personalInfo
				// Personal info is read first and then nulled on the auth manager, so it is handed
				// to the main activity once and a later read of authManager.personalInfo sees
				// null.
				if(personalInfo != null){
					authManager.personalInfo = null
				}
				// ViewModelAction kind 1 is the callback here; it nulls the auth manager's current
				// user, timestamp and refresh key.
				PaymentHelper.openMainActivity(activity,token,scanResult,scanTime,scanToken,personalInfo,ViewModelAction(viewModel, 1))
			}
			event is ChangePhoneSuccessEffect -> {
				S0.j_2.a(progress)
				messageSink.setText(tokenMessage)
				// The one-second delay keeps the message visible before J2.B_2.h is called with
				// the route "home" and false.
				delay(1.seconds)
				J2.B_2.h(router, "home", false)
			}
			event is ChangeUserSuccessEffect -> {
				S0.j_2.a(progress)
				messageSink.setText(timeoutMessage)
				delay(1.seconds)
				J2.B_2.h(router, "home", false)
			}
			event is GoVersionOptionsEffect -> {
				S0.j_2.a(progress)
				router.trackScene(LoginFlow.VERSION_LOGIN,event.versionOptions)
			}
			// Reset by email passes a null member id, while the member-id branch below passes a
			// null email and a fixed scene.
			event is GoModifyPassword -> router.trackForgetPassword(event.forgetPasswordData, event.scene, null , event.email)
			event is GoModifyPasswordByClientMemberId -> {
				router.trackForgetPassword(event.forgetPasswordData, LoginFlow.LOGIN_USER_FORGET_PASSWORD, event.clientMemberId, null)
			}
			event is ClientMemberAdapter -> router.showFrozenAccount(event,true)
			event == RegistrationScope -> router.navigateFrom(EntryPoint.RegisterByMobile)
			event == LoginPage -> router.showNoticeDialog()
			event == DateMealAdapter -> router.showNoticeDialog()
			event is CartEvent -> {
				router.reportPasswordState(
					true,
					true,
					event.clientMemberId,
					event.clientId
				)
			}
			event is CodeEnum -> {
				S0.j_2.a(progress)
				messageSink.setText(successMessage)
				delay(1.seconds)
				router.navigateWith(HomePage, NavigationCallback(router,12))
			}
		}
	}
}
