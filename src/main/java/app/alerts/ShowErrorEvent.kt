package app.alerts

import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.scan.ScanToastEffect

/** An error's effect; kind 4: the scanner shows the error's text. */
class ShowErrorEvent(val error: UiState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ScanToastEffect(error.messageOrEmpty())
}
