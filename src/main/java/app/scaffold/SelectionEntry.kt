package app.scaffold

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/** The scope a destination's enter/exit transition lambda runs in. */
typealias SelectionEntry = AnimatedContentTransitionScope<NavBackStackEntry>
