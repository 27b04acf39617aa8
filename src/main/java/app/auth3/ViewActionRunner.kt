package app.auth3

import android.content.Context
import com.lorrara.android.common.views.EmailView
import com.lorrara.android.common.views.WheelPickerSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.compose.foundation.pager.PagerState

// Shared action holder; kind selects which captured values are used.
class ViewActionRunner(
	private val index: Int,
	private val kind: Int,
	private val target: Any?,
	private val secondary: Any?,
	private val tertiary: Any?
) : Function0<Any?> {
	/**
	 * Builds the kind 1 runner: a wheel sheet opens at the given index with the view as its
	 * listener.
	 */
	constructor(context: Context, dataList: List<*>, index: Int, view: EmailView) : this(index, 1, context, dataList, view)
	/**
	 * Each kind casts target, secondary and tertiary to fixed types, and a mismatch throws
	 * ClassCastException.
	 */
	override fun invoke() = when(kind) {
		0 -> {
			val scope = this.target as CoroutineScope
			val inputService = this.secondary as androidx.compose.ui.text.input.TextInputService
			val navigator = this.tertiary as NavHostController
			// The job is started in the given scope and this call returns without waiting for it.
			scope.launch(block = DelayedCompletionJob(this.index, inputService, navigator, null))
			Unit
		}
		1 -> {
			val context = this.target as Context
			val dataList = this.secondary as List<*>
			val view = this.tertiary as EmailView
			val sheet = WheelPickerSheet(context)
			sheet.items = dataList.map { it.toString() }
			sheet.selectedIndex = this.index
			sheet.listener = view
			sheet.show()
			Unit
		}
		else -> {
			val listState = this.target as PagerState
			val intState = this.secondary as MutableIntState
			@Suppress("UNCHECKED_CAST")
			val reachedState = this.tertiary as MutableState<Boolean>
			// Only update once the list reaches this index
			if(listState.currentPage == this.index){
				intState.intValue = this.index
				reachedState.value = true
			}
			Unit
		}
	}
}
