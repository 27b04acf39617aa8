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
