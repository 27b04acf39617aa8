/*
 * Content of a category: a required title, plus an optional subtitle, detail lines, images and
 * border size.
 */
package app.order3

data class CategoryContent(
    val borderSize: BorderSize8?,
    val detailText: List<String>?,
    val images: List<ImageKeyValue3>?,
    val subtitle: String?,
    val title: String,
)
