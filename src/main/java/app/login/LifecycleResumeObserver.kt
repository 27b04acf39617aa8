/*
 * Reads a password-modify-success flag from a SavedStateHandle and, only when the flag is exactly
 * true, launches a coroutine in the given scope. Kind 0 launches BillTipListener and any other
 * kind launches StoreRefresher.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleResumeObserver(
    private val scope: CoroutineScope,
    private val viewModel: LoginViewModel2,
    private val kind: Int
) : (SavedStateHandle) -> Unit {

    override fun invoke(it: SavedStateHandle) {
        when (kind) {
            0 -> {
                // A null flag counts as false.
                if (LorraraScreens.getPasswordModifySuccess(it) == true) {
                    scope.launch(block = BillTipListener(viewModel, null))
                }
            }
            else -> {
                if (LorraraScreens.getPasswordModifySuccess(it) == true) {
                    scope.launch(block = StoreRefresher(viewModel, null))
                }
            }
        }
    }
}
