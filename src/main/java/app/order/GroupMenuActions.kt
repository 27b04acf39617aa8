package app.order

/**
 * The drawer menu's retry (kind 0): the meal groups are loaded again. The tree's MealGroupActions kind 0 does the
 * same; that class is written for another version of the home view model and is not built yet.
 */
internal class GroupMenuActions(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.sendEvent(RefreshMealGroupEvent(true))
}
