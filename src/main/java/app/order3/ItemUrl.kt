/*
 * Pairs a name with its UrlInfo3 and prints under the name Item.
 */
package app.order3

data class ItemUrl(
    val name: String,
    val urlInfo: UrlInfo3
) {
    override fun toString(): String = "Item(name=$name, urlInfo=$urlInfo)"
}
