package app.cart.detail

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import api.input.Meal
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource
import kotlinx.collections.immutable.ImmutableList

// The meal group editor's state as the home page hands it (app.order.handleEditorSheetContent).

/** The home page's groups. */
typealias ItemList = ImmutableList<GroupNode>?

/** The group's meal types, each on or off (HomeViewModel.uiEvents). */
typealias EventChannel = SnapshotStateMap<Meal, Boolean>

/** The group's takeaway or cafeteria meal plans (HomeViewModel.pendingActions / pendingDialogs). */
typealias ActionChannel = SnapshotStateList<GroupResource>
