/*
 * Key, value and an optional string list for KeyValueList; entries only aliases values, so null
 * stays null.
 */
package app.order3

import app.model3.KeyValueList

data class ValuesInfo(
    override val key: String,
    override val value: String,
    override val values: List<String>?
) : KeyValueList {
    val entries: List<String>?
        get() = values

    override fun toString(): String = "Info(key=$key, value=$value, values=$values)"
}
