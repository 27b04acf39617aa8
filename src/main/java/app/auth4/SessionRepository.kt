package app.auth4

/** The join flow's name for the session facade (SwitchingProvider 32 hands JoinViewModel the AuthManager). */
typealias SessionRepository = AuthManager
