package app.balance.api

/**
 * What a balance page loaded: the data of its [ApiResult.Success] (a card, a bill list or a bill detail, as the page's
 * fetchBills gives it).
 */
typealias BalanceDetails = Any

/** A loaded balance page's result (BaseBillViewModel.bills once its fetch succeeded). */
typealias RegistrationScope = ApiResult.Success
