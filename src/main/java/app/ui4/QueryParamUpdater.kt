/*
 * Updates the list stored under one key of a snapshot-state map from an input string, so
 * composables reading the map see the change. A non-blank value replaces any entries carrying the
 * mode's prefix with one new entry and leaves other entries in place. A blank value removes the
 * prefixed entries. mode 0 uses the prefix key + "-key=x-mc-", and any other mode uses key + "=".
 */
package app.ui4

import androidx.compose.runtime.snapshots.SnapshotStateMap

class QueryParamUpdater(
    private val params: SnapshotStateMap<String, List<String>>,
    private val key: String,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // Whitespace-only input counts as blank. An absent key ends up mapped to an empty
                // list rather than staying absent.
                if (value.isBlank()) {
                    val list = params[key]
                    params[key] = list?.filter { !it.startsWith("$key-key=x-mc-") } ?: emptyList()
                } else {
                    // The value is trimmed, so key "h" with value " 5 " gives "h-key=x-mc-5".
                    val param = key + "-key=x-mc-" + value.trim()
                    val existingList = params[key]
                    // An absent or empty list has nothing to filter, so the new entry becomes the
                    // whole list.
                    if (existingList.isNullOrEmpty()) {
                        params[key] = listOf(param)
                    } else {
                        // For example, ["h-key=x-mc-1", "other"] with value 5 becomes ["other",
                        // "h-key=x-mc-5"], because the new entry always goes last.
                        val filtered = params[key]?.filter { !it.startsWith("$key-key=x-mc-") }
                        params[key] = filtered.orEmpty() + listOf(param)
                    }
                }
                // string form is built but not used
                params[key].orEmpty().toString()
            }
            else -> {
                if (value.isBlank()) {
                    // As in mode 0, an absent key ends up mapped to an empty list.
                    params[key] = params[key]?.filter { !it.startsWith("$key=") } ?: emptyList()
                } else {
                    // Key "q" with value " a " gives the item "q=a".
                    val item = key + "=" + value.trim()
                    val existingList = params[key]
                    if (existingList.isNullOrEmpty()) {
                        params[key] = listOf(item)
                    } else {
                        // Earlier "q=" entries are dropped, so the list keeps a single entry with
                        // this prefix.
                        val filtered = params[key]?.filter { !it.startsWith("$key=") }
                        params[key] = filtered.orEmpty() + listOf(item)
                    }
                    // string form is built but not used
                    params[key].orEmpty().toString()
                }
            }
        }
    }
}
