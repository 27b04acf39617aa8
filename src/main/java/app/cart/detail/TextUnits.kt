package app.cart.detail

import androidx.compose.ui.unit.TextUnit

/** The sum of two sizes of one unit (sp + sp), in the unit of [this]. */
operator fun TextUnit.plus(other: TextUnit): TextUnit = TextUnit(value + other.value, type)
