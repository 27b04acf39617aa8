package app.model

/** An entry of a notice row's list (app.ui6.nonEmptyEntries); no member is read. */
interface Entry

/** The shared empty entry that nonEmptyEntries leaves out. */
object EmptyEntry : Entry
