package app.auth4

/**
 * What the application does when the session ends: refreshSession logs out in the background (a
 * refused token refresh, the environment switch), onLogout also unregisters push and clears the
 * legacy session.
 */
interface LogoutInterface {
    fun refreshSession()

    suspend fun onLogout(): Any
}
