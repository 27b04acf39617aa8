package app.auth5

/** A message for the account binding screen to toast: BindPresenter keeps it in its state; DispatchingAction 17 makes it a MeToastEffect. */
data class ToastEvent(val text: String) : BindEventType
