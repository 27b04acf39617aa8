/*
 * Routes a token string to one of three view-model actions, chosen by the kind given at
 * construction.
 */
package app.login.tips

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StringActionHandler(private val viewModel: RemindSettingsViewModel, private val kind: Int) :
    Function1<String, Any?> {

    override fun invoke(deviceToken: String): Any? {
        // Kind 0 returns whatever find yields, and every other kind returns Unit.
        return when (kind) {
            0 -> viewModel.session.find(deviceToken)
            1 -> {
                viewModel.session.update(deviceToken)
                Unit
            }
            else -> {
                // Runs on viewModelScope, so invoke returns before pushToken finishes.
                viewModel.viewModelScope.launch {
                    viewModel.pushToken(deviceToken)
                }
                Unit
            }
        }
    }
}
