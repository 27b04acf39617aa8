package app.login

/** The client login screen's effect that opens the home page (ClientEffectHandler navigates). */
object LoginPage : ClientEffect
