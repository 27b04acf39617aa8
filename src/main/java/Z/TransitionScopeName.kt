package Z

/** compose-animation's AnimatedContentTransitionScope (the scope an AnimatedContent transition spec gets) under its R8 name. */
typealias q_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
