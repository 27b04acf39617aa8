/*
 * Turns a click on a ClientMemberAccount into either navigation to the frozen-account screen or a
 * view-model event. Which secondary constructor is called sets the private kind: (Navigator,
 * viewModel) gives 0 and (viewModel, Navigator) gives 1.
 */
package app.login

import app.flow.Navigator
import app.order.model.ClientMemberAccount

class ItemClickHandler private constructor(
    private val kind: Int,
    private val viewModel: LoginViewModel2,
    private val tracker: Navigator
) : (ClientMemberAccount) -> Unit {

    /**
     * Only the argument order picks the kind, so swapping the two arguments changes the behaviour.
     */
    constructor(tracker: Navigator, viewModel: LoginViewModel2) : this(0, viewModel, tracker)
    constructor(viewModel: LoginViewModel2, tracker: Navigator) : this(1, viewModel, tracker)

    override fun invoke(item: ClientMemberAccount) {
        when (kind) {
            0 -> {
                // An account pending deletion navigates with its display name and
                // leftFrozenTimestamp; any other account sends CalendarEvent.
                if (EnumMappingsKt.isClientMemberPendingDeletion(item.state)) {
                    val s = com.lorrara.android.login.FrozenEffectCommon(FrozenSource.C_FROM_U,
                        LogModeUtils.displayName(item), item.leftFrozenTimestamp)
                    NavigationHelper.navigate(tracker, s, false)
                } else {
                    viewModel.sendEvent(CalendarEvent(item))
                }
            }
            else -> {
                val pending = EnumMappingsKt.isClientMemberPendingDeletion(item.state)
                if (pending) {
                    // Unlike kind 0, this branch sets loading before navigating, uses
                    // FrozenSource.C_FROM_U_IN_ME, and sends ItemsSummaryItemAdapter instead.
                    viewModel.isLoading.setValue(true)
                    val s = com.lorrara.android.login.FrozenEffectCommon(FrozenSource.C_FROM_U_IN_ME,
                        LogModeUtils.displayName(item), item.leftFrozenTimestamp)
                    NavigationHelper.navigate(tracker, s, false)
                } else {
                    viewModel.sendEvent(ItemsSummaryItemAdapter(item))
                }
            }
        }
    }
}
