package order

/** How an account page is shown: its title (null: the page's own) and whether it offers a back step. */
data class PageConfig(val title: String? = null, val showBack: Boolean = true)
