package app.account

import app.navigation2.AuthorizedApiFactory

/** The join flow's name for the account requests made with a token (SwitchingProvider 32 builds it so). */
typealias AccountRepository = AuthorizedApiFactory

/** The login view models' name for the sign-in calls (the bind code LoginEffectCollector sends). */
typealias AuthRepository = app.auth.repository.AuthRepository
