package app.callbacks

/**
 * The login graph's navigation callbacks (the navigator and a mode; 29 starts the mobile change
 * flow): the tree's merged aftersale.NavigationLambda.
 */
typealias NavCallback = aftersale.NavigationLambda
