/*
 * Immutable name/value pair; the data class supplies value-based equals, hashCode and copy.
 */
package network.auth

data class Header constructor(val name: String, val value: String)
