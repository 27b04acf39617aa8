package app.balance.api

/** The balance composables' name for the balance account types. */
typealias BizType = BalanceType
