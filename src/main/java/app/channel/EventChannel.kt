package app.channel

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * A map of per-item values that the screens read while composing (the feedback page's touched
 * comments, the after-sales rows' settings): a change recomposes its readers.
 */
class EventChannel(private val state: SnapshotStateMap<String, Any?> = SnapshotStateMap()) :
    MutableMap<String, Any?> by state
