package app.login3

/** The version screen's first choice: log in (or reset the password) with the 4.0 account. */
object PrimaryAction : LoginSideEffect

/** The version screen's second choice: the 3.0 account. */
object SecondaryAction : LoginSideEffect
