package app.account.viewmodel

/** The account check passed: the verification flow goes on (StateFactory 8, sent by StateEffectCollector). */
object AccountState : DeleteEffect
