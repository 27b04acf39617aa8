package app.model

import api.input.MeasureType

/** A measure as the measure mapper (CommonHelpers' toEntry) reads it: its name, unit and kind. */
interface MeasureEntry {
    val name: String

    fun unit(): Int

    fun kind(): MeasureType
}
