/*
 * Key with a single value and a nullable list of values.
 */
package app.order3

data class Info4(val key: String, val value: String, val values: List<String>?) {
    override fun toString(): String = "Info(key=$key, value=$value, values=$values)"
}
