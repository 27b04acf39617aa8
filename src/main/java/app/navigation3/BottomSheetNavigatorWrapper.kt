/*
 * Wraps an accompanist BottomSheetNavigator together with the ModalBottomSheetState it was built
 * from, so callers reach the navigator and the sheet state through one value.
 */
package app.navigation3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

data class BottomSheetNavigatorWrapper @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class) constructor(
    val navigator: BottomSheetNavigator,
    val sheetState: ModalBottomSheetState
)
