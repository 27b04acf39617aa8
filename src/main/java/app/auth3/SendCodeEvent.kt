package app.auth3

/**
 * Event asking for a verification code to be sent for the given input.
 * */
data class SendCodeEvent(val input: String) : UiEvent
