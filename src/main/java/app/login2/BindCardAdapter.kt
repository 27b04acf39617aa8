package app.login2

/** The bind-user view model (state UserBindedState) under the name the DI graph builds it by (SwitchingProvider 87). */
typealias BindCardAdapter = LoginViewModel
