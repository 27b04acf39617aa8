@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.constraint

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

/** The constraint block's scope and a layout reference under the names the product constraint blocks give them. */
typealias ConstraintScope = ConstrainScope

typealias ConstrainedRef = ConstrainedLayoutReference

/** A Dimension from its description string ("spread" = fill to constraints), as ConstraintLayout builds its own (internal). */
fun DimensionSpec(value: String): Dimension = DimensionDescription(value)
