@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.constraint

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

/** The constraint block's scope and a layout reference under the names the product constraint blocks give them. */
typealias ConstraintScope = ConstrainScope

typealias ConstrainedRef = ConstrainedLayoutReference

/** A Dimension from its description string ("spread" = fill to constraints), as ConstraintLayout builds its own (internal). */
fun DimensionSpec(value: String): Dimension = DimensionDescription(value)

/** ConstraintLayout's constraint set under the name the helpers-changed callbacks give it (there: the inline DSL's set). */
typealias ConstraintState = ConstraintSet

/** The inline-DSL set's knownDirty flag: set when the layout's helpers change, so the next measure rebuilds the constraints. */
var ConstraintSet.isDirty: Boolean
    get() = (this as ConstraintSetForInlineDsl).knownDirty
    set(value) {
        (this as ConstraintSetForInlineDsl).knownDirty = value
    }
