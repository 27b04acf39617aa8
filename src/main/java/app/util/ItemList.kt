package app.util

/** The stable list compose code hands around (kotlinx immutable), of any element type. */
typealias ItemList = kotlinx.collections.immutable.ImmutableList<*>
