package app.login3

/**
 * Login event holding only an email; equality compares that email.
 */
data class ForgetPasswordThreeSuccessEffect(val email: String) : LoginEvent
