package app.order.model

import com.lorrara.android.data.model.GroupNode

/** The group list's name for the wrapper's root group ([MealGroupWrapper.all], its first card). */
val MealGroupWrapper.group: GroupNode get() = all

/** The groups of the client's note, which the group list's second card shows when there are any. */
@Suppress("UNCHECKED_CAST")
val MealGroupWrapper.groups: List<GroupNode> get() = clientNoteList as List<GroupNode>
