package dialogs

/** Told when the user confirms a dialog (app.ui.ClickHandler kind 5 dismisses the dialog after). */
interface DialogCallback {
    fun onConfirm()
}
