package app.confirm

import app.meal.CalendarViewModel

/** The error dialog's confirm (kind 19: the calendar's): the dialog closes and the action runs again. */
class RetryAfterConfirm(val viewModel: CalendarViewModel, val action: () -> Unit, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.errorDialogRetry.value = null
        action()
        return Unit
    }
}
