/*
 * Returns one of the activity's view-model objects chosen by id: 0 and 3 give the default factory,
 * 1 and 4 the store, and any other id the creation extras.
 */
package app.launch

import com.lorrara.android.v4.MainActivity

class ActivityViewModelSource(val activity: MainActivity, val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
