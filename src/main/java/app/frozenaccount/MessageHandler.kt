/*
 * Turns each UiState emitted by a restore or frozen-status flow into state updates and one-shot
 * events on FrozenAccountViewModel. kind 0 is used by observeRestore; any other kind, such as the
 * 1 passed by observeFrozenStatus, takes the second branch. In both branches an ordinary error is
 * shown as a toast and stored in restoreState, and EmptyResultState is stored as is. The two
 * branches differ in which error code and event they use and in whether a loaded result is stored
 * or cleared to EMPTY_RESULT.
 */
package app.frozenaccount

import app.auth4.EMPTY_RESULT
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isErrorCode20203
import kotlinx.coroutines.flow.FlowCollector

class MessageHandler(
    val target: FrozenAccountViewModel,
    val kind: Int
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (kind) {
            0 -> when (value) {
                is UiError -> {
                    val code = value.message.code
                    // Code 20021 is handled like a successful load: it sends AddressRemarkConfig,
                    // but stores EMPTY_RESULT instead of the error, and shows no toast.
                    if (code == 20021) {
                        target.sendEvent { AddressRemarkConfig }
                        target.reduce { copy(restoreState = EMPTY_RESULT) }
                    } else {
                        target.sendEvent { FrozenToast(value.message.text.orEmpty()) }
                        target.reduce { copy(restoreState = value) }
                    }
                }
                EmptyResultState -> target.reduce { copy(restoreState = EmptyResultState) }
                is LoadedResultState -> {
                    // A loaded result in kind 0 is kept in restoreState, unlike in the second
                    // branch, which clears it.
                    target.sendEvent { AddressRemarkConfig }
                    target.reduce { copy(restoreState = value) }
                }
            }
            else -> when (value) {
                is UiError -> if (value.isErrorCode20203) {
                    target.sendEvent { FrozenToast(value.message.text.orEmpty()) }
                    target.reduce { copy(restoreState = EMPTY_RESULT) }
                    target.sendEvent { AddressRemark }
                } else {
                    target.sendEvent { FrozenToast(value.message.text.orEmpty()) }
                    target.reduce { copy(restoreState = value) }
                }
                EmptyResultState -> target.reduce { copy(restoreState = EmptyResultState) }
                is LoadedResultState -> {
                    target.reduce { copy(restoreState = EMPTY_RESULT) }
                    target.sendEvent { AddressRemark }
                }
            }
        }
    }
}
