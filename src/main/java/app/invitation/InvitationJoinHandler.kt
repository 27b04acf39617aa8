/*
 * Routes a join choice to its next step, with mode deciding how the untyped argument is read. Mode
 * 0 reads it as JoinClientData and branches on its register type. Mode 1 reads it as a
 * ContactType. Any other mode reads it as JoinMealPlanData. Each branch sends an event to the view
 * model, navigates to an entry point, opens phone binding, or tracks an email-register operation.
 */
package app.invitation

import J2.B_2
import app.settings.AccountAction
import app.settings.LoginFlow
import com.lorrara.android.data.model.InvitationV4BizData
import app.order.model.ContactType
import account.join.EntryPoint
import screens.navigateFrom
import screens.trackOperation
import verification.renderPhoneBindScreen

class InvitationJoinHandler : (Any?) -> Unit {
    // 0: join client data, 1: chosen contact type, 2: join meal plan data
    val mode: Int
    val viewModel: InvitationViewModel
    val activity: B_2

    constructor(viewModel: InvitationViewModel, activity: B_2, mode: Int) {
        this.mode = mode
        this.viewModel = viewModel
        this.activity = activity
    }

    /**
     * This constructor always selects the meal-plan path, because it fixes mode at 2.
     */
    constructor(activity: B_2, viewModel: InvitationViewModel) {
        this.mode = 2
        this.activity = activity
        this.viewModel = viewModel
    }

    override fun invoke(it: Any?) {
        when (this.mode) {
            0 -> {
                // These casts throw ClassCastException if the argument does not match what the
                // mode expects.
                val data = it as InvitationV4BizData.JoinClientData
                val type = ContactType.fromValue(data.registerType)
                when (type) {
                    ContactType.Account -> this.viewModel.sendEvent(CreateAccountEvent())
                    ContactType.Mobile -> {
                        // If more info is needed, the mobile registration screen opens first.
                        // Otherwise the view model is told the login succeeded.
                        if (data.needFillInfo()) {
                            navigateFrom(this.activity, EntryPoint.RegisterByMobile)
                        } else {
                            this.viewModel.sendEvent(LoginSuccessEvent)
                        }
                    }
                    // The Email branch sends no view-model event in either mode. It only calls
                    // trackOperation with the email-register action and flow.
                    ContactType.Email -> {
                        trackOperation(this.activity, AccountAction.EMAIL_REGISTER, LoginFlow.EMAIL_REGISTER, null)
                    }
                }
            }
            1 -> {
                val it = it as ContactType
                when (it) {
                    ContactType.Account -> this.viewModel.sendEvent(CreateAccountEvent())
                    // Unlike mode 0, a mobile choice here never checks needFillInfo. It always
                    // opens the phone-bind screen.
                    ContactType.Mobile -> renderPhoneBindScreen(this.activity, AccountAction.JoinByMobile, LoginFlow.JoinByMobile)
                    ContactType.Email -> {
                        trackOperation(this.activity, AccountAction.EMAIL_REGISTER, LoginFlow.EMAIL_REGISTER, null)
                    }
                }
            }
            else -> {
                val data = it as InvitationV4BizData.JoinMealPlanData
                if (data.needFillInfo()) {
                    navigateFrom(this.activity, EntryPoint.JoinMealPlan)
                } else {
                    this.viewModel.sendEvent(MealPlanJoinEvent)
                }
            }
        }
    }
}
