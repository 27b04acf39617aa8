package app.ui5

import app.auth4.AuthManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The login stage as stored now ("log_user", "login_client_member", ...), read blocking: the gift page's first value. */
fun AuthManager.getAccessTokenBlocking(): String? = runBlocking { loginStage.first() }
