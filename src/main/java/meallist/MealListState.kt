package meallist

/** The pager of the meal group list (the add-meal section, then the group pages). */
typealias MealListState = androidx.compose.foundation.pager.PagerState
