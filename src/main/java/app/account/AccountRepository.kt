package app.account

import app.navigation2.AuthorizedApiFactory

/** The join flow's name for the account requests made with a token (SwitchingProvider 32 builds it so). */
typealias AccountRepository = AuthorizedApiFactory
