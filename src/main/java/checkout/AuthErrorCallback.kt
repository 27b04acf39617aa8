package checkout

import com.lorrara.checkout.sdk.RequestAuthentication

/** The authentication and the slip or account of one checkout request, with its request kind. */
class AuthErrorCallback(val auth: RequestAuthentication, val id: String, val kind: Int)
