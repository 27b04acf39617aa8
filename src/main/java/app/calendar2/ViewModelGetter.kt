/*
 * Supplies the activity's ViewModel factory, store or creation extras by index; any index above 1
 * gives extras.
 */
package app.calendar2

import com.lorrara.android.home.MainActivity

class ViewModelGetter(val activity: MainActivity, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
