package app.order.model

/**
 * invitationID is supplied at construction; subclasses provide the getter.
 */
abstract class InvitationBase(invitationID: String) {
    abstract val invitationID: String

    companion object {
        const val stable = 0
    }
}
