package app.ui5

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The lookup of inlined view-binding code: the view with [id] among the descendants of [root]
 * (not [root] itself), or null. A binding that needs the view reports the missing id itself.
 */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    /** The view a binding needs: like the generated bindings, a missing one throws, naming its id. */
    @JvmStatic
    fun requireChild(id: Int, root: View): View = findChildViewById(id, root)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /** Also takes a nullable view type, as the closet page names it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> find(id: Int, root: View): T? = ViewBindings.findChildViewById<View>(root, id) as T?

    @JvmStatic
    fun <T : View> findById(id: Int, root: View): T? = findChildViewById(id, root)

    @JvmStatic
    fun <T : View> findChild(id: Int, root: View): T? = findChildViewById(id, root)

    @JvmStatic
    fun <T : View> findChildView(id: Int, root: View): T? = findChildViewById(id, root)

    /** Untyped: its callers cast, or hand the view to a binding's bind. */
    @JvmStatic
    fun findView(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun <T : View> findChildById(id: Int, root: View): T? = findChildViewById(id, root)
}
