package listing

/** Shows a list through its renderer, which is set once the list's view exists. */
class ListPresenter(var renderer: Renderer? = null) {
    /** Draws the items of the list with the given id; returns what it drew. */
    fun interface Renderer {
        fun render(id: String, items: List<*>): Any?
    }
}
