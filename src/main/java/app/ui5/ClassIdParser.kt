/*
 * Holds two global switches, verbose and debug, exposed to Java as static fields.
 */
package app.ui5

object ClassIdParser {

    @JvmField
    var isVerboseEnabled: Boolean = false

    @JvmField
    var isDebugEnabled: Boolean = false

}
