package app.product.ui

/** The feed item's menu actions, in the order the feed section lists them: share, add to wishlist, already owned. */
enum class FeedListAction { SHARE, WISHLIST, ALREADY_OWNED }
