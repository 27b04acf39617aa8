package u0

/**
 * Material's ModalBottomSheetValue under its R8 name (R8 package u0 = androidx.compose.material: its Colors,
 * lightColors, Typography and Shapes stand there too, and the login home's sheet takes this value as a
 * ModalBottomSheetState's initial value).
 */
typealias d1_2 = androidx.compose.material.ModalBottomSheetValue
