package u0

/** material3's SheetValue under its R8 name (R8 package u0 = androidx.compose.material3). */
typealias d1_2 = androidx.compose.material3.SheetValue
