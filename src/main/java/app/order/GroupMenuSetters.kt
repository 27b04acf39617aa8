/*
 * One-argument callback whose kind decides what to do with the value. Depending on the kind, it
 * writes a view model state, removes matching resources from the view model's lists, or wraps the
 * value in an event for handleEvent. Each branch casts the argument to the type it needs.
 */
package app.order

import app.order.model.LastMealGroup
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource
import commonui.toMealGroup

internal class GroupMenuSetters(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it: Boolean = p1 as Boolean
                viewModel.showLoadingState.value = it
            }

            1 -> {
                // The drawer's group pager (PagedMealList) hands the picked leaf group node.
                val lastMealGroup: LastMealGroup = if (p1 is GroupNode) toMealGroup(p1) else p1 as LastMealGroup
                // A node converted by toMealGroup and a LastMealGroup passed directly both end up
                // in the same RememberMealGroupEvent.
                viewModel.handleEvent(RememberMealGroupEvent(lastMealGroup))
            }

            2 -> {
                // For example, a 25-character name keeps its first 20 characters; shorter names
                // pass unchanged.
                val name: String = p1 as String
                // Names are cut to at most 20 characters
                viewModel.inputState.value = name.take(20)
            }

            3 -> {
                val resource: GroupResource = p1 as GroupResource
                // Every entry the matcher (kind 2) accepts for this resource is removed; nothing
                // changes if none match.
                viewModel.actionResources.removeIf(GroupResourceMatcher(
                    resource,
                    2))
            }

            4 -> {
                val resource_0: GroupResource = p1 as GroupResource
                viewModel.dialogResources.removeIf(GroupResourceMatcher(
                    resource_0,
                    3))
            }

            5 -> {
                val it_0: Boolean = p1 as Boolean
                viewModel.handleEvent(SaveMealGroupEvent(it_0))
            }

            6 -> {
                val timeout: Long = p1 as Long
                viewModel.handleEvent(BrivoRaGenerateEvent(timeout))
            }

            else -> {
                // Any kind above 6 forwards its argument unchanged, which must already be a
                // MealGroupEvent.
                val it_1: MealGroupEvent = p1 as MealGroupEvent
                viewModel.handleEvent(it_1)
            }
        }
    }
}
