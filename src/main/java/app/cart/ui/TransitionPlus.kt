package app.cart.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** EnterTransition.plus / ExitTransition.plus (both transitions together) under the R8 name [a] the counter transition calls. */
internal fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

internal fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
