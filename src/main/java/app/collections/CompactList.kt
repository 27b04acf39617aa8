package app.collections

/** The growable list app.ui6.nonEmptyEntries fills. */
typealias CompactList<T> = ArrayList<T>
