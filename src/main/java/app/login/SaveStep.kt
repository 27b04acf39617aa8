package app.login

import sheet.SheetState

/**
 * Shows the sheet; the body is identical to SyncStep, so edits here don't reach it.
 */
suspend fun SheetState.SaveStep() {
    show()
}
