/*
 * Turns the domain screen's effects into UI actions. A toast text goes to messageState. A
 * Go2CompanyLoginEffect builds the company login route from its domain and client name, then
 * navigates there.
 */
package companylogin

import androidx.compose.ui.focus.FocusManager
import app.errors.Event
import androidx.navigation.NavHostController as Navigator
import app.navigation3.LoginCompanyPage
import app.ui4.MessageState
import kotlinx.coroutines.delay

/**
 * 处理前往企业登录页面的业务逻辑
 */
class GoToWebLoginHandler(
    private val messageState: MessageState,
    private val delayMillis: Int,
    private val focusManager: FocusManager,
    private val navigator: Navigator
) {
    suspend fun run(event: Event) {
        // Events that are not AddressRemark effects are ignored.
        val effect = event as? AddressRemark ?: return
        when (effect) {
            is CompanyDomainToastEffect -> messageState.registerHandler(effect.text)

            is Go2CompanyLoginEffect -> {
                // Any positive delayMillis first clears focus and then waits a fixed 300 ms.
                if (delayMillis > 0) {
                    focusManager.clearFocus()
                    delay(300L)
                }
                // 处理导航到企业登录页面的逻辑
                val params = mapOf(
                    "domain" to effect.domain,
                    "client_name" to effect.clientName
                )
                // These keys match what CompanyLoginViewModel reads from its saved state.
                val nextRoute = LoginCompanyPage.page.build(
                    pathValues = params,
                    queryValues = emptyMap()
                )
                navigator.navigate(nextRoute)
            }
        }
    }
}
