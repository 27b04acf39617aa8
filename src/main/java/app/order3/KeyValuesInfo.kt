/*
 * Key, value and an optional list of values, exposed as KeyValueList.
 */
package app.order3

import app.model3.KeyValueList

data class KeyValuesInfo(
    override val key: String,
    override val value: String,
    override val values: List<String>?,
) : KeyValueList
