package app.compose

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The list as an immutable one, which Compose takes as stable. */
fun <T> List<T>.toImmutable(): ImmutableList<T> = toImmutableList()
