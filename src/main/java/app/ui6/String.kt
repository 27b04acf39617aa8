package app.ui6

/**
 * The url a product image loads from (ImagePreloadCoroutine's preload): the map's first url, as the pages show it
 * (app.image.rememberImageUrl); the map carries no per-density entries that this code reads.
 */
fun resolveImageUrl(images: Map<*, *>, density: Float, preload: Boolean): String =
    images.values.firstOrNull()?.toString().orEmpty()
