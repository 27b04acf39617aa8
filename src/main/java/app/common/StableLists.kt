package app.common

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** This list as the stable (immutable) list compose code takes. */
fun <T> List<T>.toStableList(): ImmutableList<T> = toImmutableList()
