package app.auth3

import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty

/**
 * A phone-code request's result becomes the phone screen's state (loading, the error, or the code
 * sent); a sent code opens the code page, an error shows as a toast.
 */
internal fun PhoneViewModel.handleResult(result: UiState) {
    reduce { copy(uiState = result) }
    when (result) {
        is LoadedResultState -> setState { PhoneEvent.CodeSent(smsType) }
        is UiError -> setState { PhoneEvent.Toast(result.messageOrEmpty()) }
        else -> {}
    }
}
