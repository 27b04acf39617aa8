package u0

/**
 * Material's bottom sheet scaffold state and its sheet's state under their R8 names (u0 = androidx.compose.material,
 * as d1_2): the map pieces read the scaffold's sheet as O_2.a, ask it b() (expanded) and a() (collapse), as
 * MealPlanMapComposables collapses the list sheet before the detail sheet opens.
 */
typealias O_2 = androidx.compose.material.BottomSheetScaffoldState

typealias S_2 = androidx.compose.material.BottomSheetState
