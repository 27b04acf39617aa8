package functions

/** Kotlin's function types under the names the compiled-form composable lambdas take them by. */
typealias Lambda0 = () -> Unit

typealias Lambda4 = (Any?, Any?, Any?, Any?) -> Any?

typealias Action0 = () -> Any?

typealias Action1 = (Any?) -> Any?

typealias Action2 = (Any?, Any?) -> Any?

typealias Action3 = (Any?, Any?, Any?) -> Any?

typealias Lambda1 = (Any?) -> Any?

typealias Lambda3 = (Any?, Any?, Any?) -> Any?
