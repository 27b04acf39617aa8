package app.login2

/** Load the account again (the retry on the account page): the view model observes it anew. */
object LoginRefreshEvent : LoginAction

/** The account page's other action: the view model sets its effect for it (DefaultValueProvider kind 21). */
object CartEvent : LoginAction
