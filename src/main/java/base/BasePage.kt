package base

/** A page that reloads on demand; refreshPending marks a reload that has not run yet. */
interface BasePage {
    var refreshPending: Boolean

    fun refresh()
}
