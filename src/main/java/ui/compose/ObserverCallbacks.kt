package ui.compose

/**
 * The callback types FunctionObserver casts its kinds 3 and 4 to: each is a plain one-argument
 * function that takes the observed value.
 */
typealias InputCallback = (Any?) -> Any?
typealias SpecialCallback = (Any?) -> Any?
