package frozen

/** Where a frozen account was met, under the name the profile's frozen link (MultiCaseLambda) names it. */
typealias FrozenFrom = app.frozenaccount.AccountAndFrom
