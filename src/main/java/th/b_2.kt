package th

/** kotlinx.collections.immutable's ImmutableList under its R8 name (R8 package th = kotlinx.collections.immutable). */
typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
