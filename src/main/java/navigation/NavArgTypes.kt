package navigation

/** Navigation argument types as the route builders take them. */
typealias NavArgType = androidx.navigation.NavType<*>

typealias CollectionNavType = androidx.navigation.CollectionNavType<*>

/** The options a navigate call is built with. */
typealias ScreenNavOptions = androidx.navigation.NavOptionsBuilder

/** NavOptionsBuilder.launchSingleTop under the name the navigation lambdas set. */
var androidx.navigation.NavOptionsBuilder.singleTop: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

/** The argument types the route lambdas share: flags are booleans, times longs. */
object NavTypes {
    @JvmField val defaultType: androidx.navigation.NavType<*> = androidx.navigation.NavType.BoolType
    @JvmField val alternateType: androidx.navigation.NavType<*> = androidx.navigation.NavType.LongType
}
