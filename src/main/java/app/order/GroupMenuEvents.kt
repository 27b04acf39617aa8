package app.order

import com.lorrara.android.data.model.GroupResource
import java.util.function.Predicate

/** The pay code's generate event under the drawer menu's name (GroupMenuSetters 6): the code request's time. */
typealias BrivoRaGenerateEvent = CodeGenerateEvent

/** The home page came back to the front (GroupMenuCallbacks 0). */
object ClientAdapter : MealGroupEvent

/**
 * Whether an entry of the node's resource lists is [resource] (same id): picking or unpicking a
 * resource drops it from the list (GroupMenuCallbacks 3/4, GroupMenuSetters 3/4; [kind] names the list).
 */
class GroupResourceMatcher(private val resource: GroupResource, private val kind: Int) : (Any?) -> Boolean, Predicate<GroupResource> {
    override fun invoke(entry: Any?): Boolean = (entry as GroupResource).id == resource.id

    override fun test(entry: GroupResource): Boolean = invoke(entry)
}
