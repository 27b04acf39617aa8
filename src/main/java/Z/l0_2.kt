package Z

/**
 * compose-animation's SharedTransitionScope under its R8 name (R8 package Z = androidx.compose.animation):
 * the meal screens take it first (MealScreens.PagerContent/MealScreen), and LazyItemContent kind 4 is
 * SharedTransitionLayout's body (a box on the given modifier running the content in the scope).
 */
typealias l0_2 = androidx.compose.animation.SharedTransitionScope
