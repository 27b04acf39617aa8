package app.login

/** Why the phone and code screens are shown; each scene has its own titles. */
enum class LoginScene {
    Unknown,
    BindPhone,
    ChangePhone,
    VerifyOldPhone,
    ThirdPartyLogin,
    UnverifiedAccount,
    UnverifiedEmail,
    UnverifiedPhone,
}

/** The login screen's state: whether a request runs (LoginUiStateMapper 24 to 28 set it). */
data class LoginScreenState(val loading: Boolean) : app.errors.MapStateSource
