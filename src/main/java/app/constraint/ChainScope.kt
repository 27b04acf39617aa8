package app.constraint

import androidx.constraintlayout.compose.ConstraintLayoutScope

/** The constraint layout's content scope under the name the verify sheet content (app.auth.session) gives it. */
typealias ChainScope = ConstraintLayoutScope
