package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The URL to show from an image map (its keys name the variants): the first one it lists; none gives "". */
@Composable
fun rememberImageUrl(images: Map<*, *>): String = remember(images) { images.values.firstOrNull()?.toString().orEmpty() }
