package app.orders

/** The orders list's repository: the authorized GraphQL API the DI graph hands the orders view model (SwitchingProvider). */
typealias OrderRepository = app.navigation2.AuthorizedApiFactory

/** How many orders one page of the orders list asks for. */
const val PAGE_SIZE = 20
