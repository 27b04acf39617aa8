package lazylist

/** Compose's LazyListState under the compiled-form screens' name. */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
