package paging

import androidx.paging.compose.LazyPagingItems

/** Paging Compose's LazyPagingItems under the name the compiled-form list lambdas take it by. */
typealias PagedItems = LazyPagingItems<*>
