package app.checkout.config

/**
 * Who calls the checkout backend: the caller type and the SSO user type go out as request headers,
 * with the client id and secret the backend issued to the app (renewed with the SSO token).
 */
class Identity(
    val callerType: UserType,
    val ssoUserType: AccountType,
    var clientId: String = "",
    var clientSecret: String = "",
)

enum class UserType(val type: String) {
    USER("USER"),
    /** A payer without a session (the QR payment page pays for a guest as OTHER). */
    OTHER("OTHER")
}

enum class AccountType {
    LORRARA_USER;

    fun getType(): String = name
}
