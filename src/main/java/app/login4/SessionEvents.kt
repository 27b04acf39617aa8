package app.login4

/** Hides the bind sheet and reloads the session (SessionViewModel; sent by StateAction and StateRefresher). */
object SessionRefreshEvent : EventListener

/** A login has started: the bind screen shows its progress (SessionViewModel). */
object LoginAction : EventListener
