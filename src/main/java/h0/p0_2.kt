package h0

/** The type of Row's measure policy under its R8 name (RowMeasurePolicy, internal; callers hand it on as a MeasurePolicy). */
typealias p0_2 = androidx.compose.ui.layout.MeasurePolicy
