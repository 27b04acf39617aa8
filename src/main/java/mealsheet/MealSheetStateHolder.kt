package mealsheet

/** The menu page's meal pager (SwitchLambda kind 12 hands it to refreshMeal, which turns it back to page 0). */
typealias MealSheetStateHolder = androidx.compose.foundation.pager.PagerState
