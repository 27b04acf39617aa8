/*
 * A named entry with its UrlInfo; toString prints it as Item.
 */
package app.order3

data class Item4(
    val name: String,
    val urlInfo: UrlInfo
) {
    override fun toString(): String = "Item(name=$name, urlInfo=$urlInfo)"
}
