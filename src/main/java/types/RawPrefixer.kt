/*
 * Prefixes a string with "(raw) ", so List becomes (raw) List.
 */
package types

object RawPrefixer : (Any) -> Any {
    override fun invoke(input: Any): Any {
        val str = input as String
        return "(raw) $str"
    }
}
