/*
 * A string callback that sends an event to LoginViewModel. Kind 0 sends
 * BindClientMemberByPasswordEvent, and any other kind sends SendEmailCodeEvent.
 */
package app.login

class CredentialEventSender(
    private val sink: LoginViewModel,
    private val kind: Int,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        when (kind) {
            0 -> sink.sendEvent(BindClientMemberByPasswordEvent(value))

            else -> sink.sendEvent(SendEmailCodeEvent(value))
        }
    }
}
