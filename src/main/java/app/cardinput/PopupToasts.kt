package app.cardinput

/** The card number page's effects show their toasts through this. */
internal fun app.widget.PopupState.showToast(message: String) = show(message)
