package app.cart.detail

/** stringResource(id, *formatArgs) in the compiled form the callers use, T_2.p(resource, arguments, composer): [app.statistics.TextResources.p]. */
typealias T_2 = app.statistics.TextResources
