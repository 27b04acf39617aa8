package app.order

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import api.input.Meal
import com.lorrara.android.data.model.GroupResource
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.TokenStore
import app.checkout.ui.NotificationRepository
import app.feed.FeedStore
import app.groups.MealGroupChangedRepository
import app.mealplan.DiningFlags
import app.navigation2.AuthorizedApiFactory
import app.order.model.MealGroupWrapper
import app.orders.RefreshOrderFlagRepository
import app.scan.ScanRepository
import com.lorrara.android.data.model.GroupNode

/**
 * The home screen's view model (SwitchingProvider id 39): the meal group the user orders for, the
 * group node picked in it and the names of the nodes above that one.
 */
class HomeViewModel(
    val authRepository: AuthRepository,
    val authManager: AuthManager,
    val diningFlags: DiningFlags,
    val refreshOrderFlagRepository: RefreshOrderFlagRepository,
    val apolloClientHolder: ApolloClientHolder,
    val tokenStore: TokenStore,
    val appContextHolder: AppContextHolder,
    val scanRepository: ScanRepository,
    val authorizedApiFactory: AuthorizedApiFactory,
    val mealGroupChangedRepository: MealGroupChangedRepository,
    val notificationRepository: NotificationRepository,
    val feedStore: FeedStore,
) : ViewModel(), DefaultLifecycleObserver {
    /** The meal group being ordered for. */
    val orderState = mutableStateOf<MealGroupWrapper?>(null)

    /** The group node picked in it. */
    val groupNodeState = mutableStateOf<GroupNode?>(null)

    /** The names of the nodes from the top down to the picked node's parent. */
    val selectedState = mutableStateOf<List<String>>(emptyList())

    /** The picked node's cafeteria resources. */
    val pendingDialogs = mutableStateListOf<GroupResource>()

    /** The picked node's takeaway resources. */
    val pendingActions = mutableStateListOf<GroupResource>()

    /** The meal types the picked node offers. */
    val uiEvents = mutableStateMapOf<Meal, Boolean>()

    /** The picked node's name and id. */
    val inputState = mutableStateOf("")
    val keywordState = mutableStateOf("")

    /** The group nodes opened in the drawer, top first (ComposeLambda 3 names a picked node's parents from them). */
    val navigationEvents = GroupNodePath()

    class GroupNodePath {
        val groupNodes = mutableStateListOf<GroupNode>()
    }
}
