package app.network2

/**
 * The checkout backend answered code 10000: the SSO token has expired. TokenRefreshRetrier
 * refreshes the token and retries the request once.
 */
class TokenExpiredException(message: String) : Exception(message)
