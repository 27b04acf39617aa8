package app.auth

/** The e-mail login's names for the login messages' effects (app.auth2's LoginEffectHandler). */
object LoginMessageEffects {
    /** The login went through: the success message. */
    val Start get() = SuccessEffect
    /** The login failed: the failure message. */
    val Cancel get() = ErrorEffect
}
