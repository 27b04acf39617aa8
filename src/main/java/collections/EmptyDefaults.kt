package collections

import androidx.compose.material.DismissDirection

/**
 * The directions a swipe row (ScreenLambda case 0, the notice list) may be swiped in: end to start only, the dismissed
 * value that the row checks (an empty set let no row be swiped).
 */
object EmptyDefaults {
    @JvmField
    val instance: Set<Any?> = setOf(DismissDirection.EndToStart)
}
