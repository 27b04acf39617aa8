package frozen

/** The bind page's name for where a frozen account's page was opened from. */
typealias Go2FrozenSource = app.frozenaccount.AccountAndFrom
