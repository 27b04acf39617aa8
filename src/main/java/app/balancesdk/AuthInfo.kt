package app.balancesdk

/** What the host's auth request answers for the balance pages: the user's SSO token and id. */
data class AuthInfo(val token: String, val userId: String)
