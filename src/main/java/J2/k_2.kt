package J2

/** Navigation's NavBackStackEntry under its R8 name (R8 package J2 = androidx.navigation): a back stack entry read for its destination. */
typealias k_2 = androidx.navigation.NavBackStackEntry
