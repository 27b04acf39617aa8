package app.map2

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState

// The R8 names under which the map pieces (ConditionalSync, StateBroadcaster, DataStoreCollector, AwaitSignal) call
// material's bottom sheet members (u0.O_2, u0.S_2).

/** The scaffold's sheet. */
internal val BottomSheetScaffoldState.a: BottomSheetState get() = bottomSheetState

/** Whether the sheet is expanded. */
internal fun BottomSheetState.b(): Boolean = isExpanded

/** Collapses the sheet. */
internal suspend fun BottomSheetState.a() = collapse()
