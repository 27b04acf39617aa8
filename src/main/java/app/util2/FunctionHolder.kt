/*
 * Holds a reference to a no-argument function that returns any result type.
 */
package app.util2

class FunctionHolder(val function: Function0<*>)
