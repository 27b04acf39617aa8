package bottomsheet

/** The product detail bottom sheet of the menu page. */
typealias BottomSheetController = androidx.compose.material3.SheetState
