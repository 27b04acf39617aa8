/*
 * Two-argument callback whose kind, fixed at construction, selects one of seven behaviours. Two
 * kinds are lifecycle observers that send events to HomeViewModel on resume. Others write into the
 * view model's group node or dialog maps, or add and remove a GroupResource in its pending lists.
 * Any other kind takes a code and a message and sets refreshCount to -1. Arguments arrive untyped
 * and each branch casts them, so a caller must pass the types its kind expects or a
 * ClassCastException follows.
 */
package app.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import api.input.Meal
import app.auth4.LoadedResultState
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource

internal class GroupMenuCallbacks(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val source: LifecycleOwner = p1 as LifecycleOwner
                val event: Lifecycle.Event = p2 as Lifecycle.Event
                // Lifecycle events other than ON_RESUME are ignored, so the event is sent each
                // time the owner resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.handleEvent(ClientAdapter)
                }
            }

            1 -> {
                val source_0: LifecycleOwner = p1 as LifecycleOwner
                val event_0: Lifecycle.Event = p2 as Lifecycle.Event
                if (event_0 == Lifecycle.Event.ON_RESUME) {
                    // The event is sent only once the home state has loaded; a resume during the
                    // error or empty state does nothing.
                    if ((viewModel.uiState.value as HomeState).uiState is LoadedResultState) {
                        viewModel.handleEvent(ForceInitBrivoRaEvent(viewModel.appContextHolder.context))
                    }
                }
            }

            2 -> {
                val groupId: Int = p1 as Int
                val meal: GroupNode = p2 as GroupNode
                // put replaces any node already stored under the same groupId.
                viewModel.getGroupNode.put(groupId, meal)
            }

            3 -> {
                val selected: Boolean = p1 as Boolean
                val resource: GroupResource = p2 as GroupResource
                // When selected is true, every pending entry the matcher accepts is removed; when
                // false, a copy of the resource is appended rather than the caller's instance.
                if (selected) {
                    viewModel.pendingActions.removeIf(
                        GroupResourceMatcher(
                            resource,
                            0
                        )
                    )
                } else {
                    viewModel.pendingActions.add(resource.copy())
                }
            }

            4 -> {
                val selected_0: Boolean = p1 as Boolean
                val resource_0: GroupResource = p2 as GroupResource
                if (selected_0) {
                    viewModel.pendingDialogs.removeIf(
                        GroupResourceMatcher(
                            resource_0,
                            1
                        )
                    )
                } else {
                    viewModel.pendingDialogs.add(resource_0.copy())
                }
            }

            5 -> {
                val mealType: Meal = p1 as Meal
                val isShowPicker: Boolean = p2 as Boolean
                // The last value stored for a meal type wins.
                viewModel.showDialogState.put(mealType, isShowPicker)
            }

            else -> {
                val code: Int = p1 as Int
                val msg: String = p2 as String
                // Init error text of the code SDK; nothing reports it
                val message = "brivoRaSdk Init Error code -> $code, msg -> $msg"
                viewModel.refreshCount.intValue = -1
            }
        }
    }
}
