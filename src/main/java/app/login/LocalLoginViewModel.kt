package app.login

import locals.LocalAuthManager

/** The login host's (AuthNavigation's) login view model: the app's auth manager, whose stored stage picks the host's start. */
val LocalLoginViewModel = LocalAuthManager
