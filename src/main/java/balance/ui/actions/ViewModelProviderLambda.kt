/*
 * Returns one of the activity's view model factory, view model store or creation extras, chosen by
 * kind.
 */
package balance.ui.actions

import com.lorrara.checkout.android.balance.ui.BalanceActivity

class ViewModelProviderLambda(
    private val activity: BalanceActivity,
    private val kind: Int,
) : Function0<Any> {

    /**
     * For kinds 0 to 10 the result follows kind mod 3: 0 gives the factory, 1 the store and 2 the
     * extras, so kind 7 gives viewModelStore. Any other kind gives the extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        6 -> activity.defaultViewModelProviderFactory
        7 -> activity.viewModelStore
        8 -> activity.defaultViewModelCreationExtras
        9 -> activity.defaultViewModelProviderFactory
        10 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
