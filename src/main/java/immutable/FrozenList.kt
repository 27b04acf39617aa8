package immutable

/** kotlinx.collections.immutable's ImmutableList under the compiled-form screens' name. */
typealias FrozenList = kotlinx.collections.immutable.ImmutableList<Any?>
