package lists

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import records.SwipeEntry

/** The swipe list's rows (ScreenContent 5): a row's switch changes its value, a swipe removes it. */
class ListViewModel : ViewModel() {
    val entries = MutableStateFlow<List<SwipeEntry>>(emptyList())

    fun setChecked(entry: SwipeEntry, checked: Boolean) =
        entries.update { list -> list.map { if (it.id == entry.id) it.copy(checked = checked) else it } }

    fun remove(entry: SwipeEntry) = entries.update { list -> list.filterNot { it.id == entry.id } }
}
