package app.login

import sheet.SheetState

/**
 * Hides the sheet, suspending until the receiver's hide() call returns.
 */
suspend fun SheetState.ResetStep() {
    hide()
}
